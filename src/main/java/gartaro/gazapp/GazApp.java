/*
 * Shows the category list on launch. onCreate loads a banner ad and starts a background task that
 * fetches the category feed and parses it into a CategoriesObject. When the task ends on the main
 * thread, the progress dialog closes. If parsing gave a result, the display names fill the list
 * through an adapter that styles each row. Tapping a row opens IulaanListView with the matching
 * category name in the "type" extra.
 */
package gartaro.gazapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import gartaro.jsonobjects.CategoriesObject;
import gartaro.otherclasses.Parsers;
import gartaro.otherclasses.WebCalls;

public class GazApp extends Activity {

	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gazapp_layout);
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
		mAdView = (AdView) findViewById(R.id.ad);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// The task is started once per onCreate, so a recreated activity fetches the feed again.
		new GetCategoriesInBackground().execute(this);
	}

	protected class GetCategoriesInBackground extends AsyncTask<Context, Integer, String>{

		/**
		 * Written on the background thread, then read in onPostExecute and later by the click
		 * listener.
		 */
		CategoriesObject categoriesobject;
		ProgressDialog pd;

		@Override
		protected void onPreExecute() {
			// The dialog spins without a fixed end and can't be cancelled, so the user waits until
			// onPostExecute dismisses it.
			pd = ProgressDialog.show(GazApp.this, "Please Wait", "Loading...",
					true, false);
		}
		
		@Override
		protected String doInBackground(Context... contexts) {
			// Runs off the main thread; the feed stream goes straight to the parser and only a
			// non-null result is shown.
			InputStream categories = WebCalls.get_categories(GazApp.this);
			categoriesobject = Parsers.parseCategoryFeedStream(categories);
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// The dialog is dismissed before the null check, so it also closes when nothing was
			// parsed.
			pd.dismiss();
			if (categoriesobject != null) {
				ListView listview = (ListView) findViewById(R.id.categorylist);
				String[] categories = categoriesobject.displayName;
				ArrayAdapter<String> adapter = new CustomArrayAdapter(GazApp.this, android.R.layout.simple_list_item_1, categories);
				listview.setAdapter(adapter);
				listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						Bundle b = new Bundle();
						// name and displayName are parallel arrays: the row at position 2 shows
						// displayName[2] but passes name[2] on.
						b.putString("type", categoriesobject.name[position]);
						Intent i = new Intent(GazApp.this, IulaanListView.class);
						i.putExtras(b);
						startActivity(i);
					}
				});
			}
		}
	}

	public class CustomArrayAdapter extends ArrayAdapter<String>{
		public CustomArrayAdapter(Context context, int textViewResourceId, String[] objects) {
			super(context, textViewResourceId, objects);
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = super.getView(position, convertView, parent);
			TextView tv = (TextView) v.findViewById(android.R.id.text1);
			tv.setTextSize(16);
			// Converts 40 dp to pixels with rounding: at density 1.5 this is 40*1.5+0.5 = 60.5,
			// cast down to 60.
			int pixels = (int)(40 * getContext().getResources().getDisplayMetrics().density + 0.5f);
			tv.setHeight(pixels);
			tv.setTextColor(0xFF806B61);
			tv.setMinimumHeight(pixels);
			return v;
		}
	}

}
