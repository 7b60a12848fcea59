/*
 * Holds category names and display names in parallel arrays, indexed together.
 */
package gartaro.jsonobjects;

public class CategoriesObject {
	public String[] name;
	public String[] displayName;
	
	public CategoriesObject(int size){
		this.name=new String[size];
		this.displayName=new String[size];
	};
}
