/*
 * Stores feed entries as parallel arrays with one slot per entry, so index i in every array
 * describes the same record.
 */
package gartaro.jsonobjects;

public class IulaansObject {
	public int[] id;
	public String[] title;
	public String[] type;
	public String[] link;
	public String[] date;
	public String[] duedate;
	public String[] office;
	public String[] addedon;
	
	/**
	 * Every array gets the same length, and slots stay null (or 0 for id) until a parser fills
	 * them.
	 */
	public IulaansObject(int size){
		this.id=new int[size];
		this.title=new String[size];
		this.type=new String[size];
		this.link=new String[size];
		this.date=new String[size];
		this.duedate=new String[size];
		this.office=new String[size];
		this.addedon=new String[size];
	};
}
