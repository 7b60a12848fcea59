/*
 * Turns a JSON feed read from an input stream into the parallel-array holders, reading the array
 * under the "iulaans" key and copying fields entry by entry into slot i. Both methods print any
 * failure and return null instead of a partly filled holder, so callers must check for null.
 */
package gartaro.otherclasses;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import gartaro.jsonobjects.CategoriesObject;
import gartaro.jsonobjects.IulaansObject;

public class Parsers {

	public static CategoriesObject parseCategoryFeedStream(InputStream stream){
		CategoriesObject categories=null;
		try{
			/*
			 * Read the entire feed to a string, and then create a JSON object out of it.
			 * getJSONArray() gets a JSON array from the main JSON object.
			 */
			String response=MiscMethods.InputStreamToString(stream);
			// The top level must be a JSON object holding an "iulaans" array, which the category
			// feed also uses; any other shape throws and yields null.
			JSONArray parsedResponse=new JSONObject(response).getJSONArray("iulaans");
			// The holder is sized to the array length, so an empty array gives empty arrays rather
			// than null.
			categories=new CategoriesObject(parsedResponse.length());
			for (int i = 0; i < parsedResponse.length(); i++) {
				JSONObject tempJsonObject = parsedResponse.getJSONObject(i);
				// getString throws when a key is missing or not a string, which discards the whole
				// result, not just this entry.
				categories.name[i]=tempJsonObject.getString("typeEn");
				categories.displayName[i]=tempJsonObject.getString("type_name");
			}
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
		return categories;
	}
	
	public static IulaansObject parseIulaansFeedStream(InputStream stream){
		IulaansObject iulaans=null;
		try{
			String response=MiscMethods.InputStreamToString(stream);
			JSONArray parsedResponse=new JSONObject(response).getJSONArray("iulaans");
			iulaans= new IulaansObject(parsedResponse.length());
			for (int i = 0; i < parsedResponse.length(); i++) {
				JSONObject tempJsonObject = parsedResponse.getJSONObject(i);
				// getInt throws when id is absent or cannot be read as a number, again dropping
				// the whole feed.
				iulaans.id[i]=tempJsonObject.getInt("id");
				iulaans.title[i]=tempJsonObject.getString("title");
				iulaans.type[i]=tempJsonObject.getString("type");
				iulaans.link[i]=tempJsonObject.getString("link");
				iulaans.date[i]=tempJsonObject.getString("date");
				iulaans.duedate[i]=tempJsonObject.getString("duedate");
				iulaans.office[i]=tempJsonObject.getString("office");
				// The JSON key addedTimeStamp fills the addedon array.
				iulaans.addedon[i]=tempJsonObject.getString("addedTimeStamp");
			}
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
		return iulaans;
	}
	
}
