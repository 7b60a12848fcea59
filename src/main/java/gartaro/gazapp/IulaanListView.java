/*
 * Lists the notices of one category, named by the "type" extra. onCreate reads that extra and the
 * id stored for the type, loads a banner ad, then starts a background task that fetches and parses
 * the category's feed. Back on the main thread, the task saves the feed's first id under the type
 * key in shared preferences. It then passes the parsed object to updateThisInterface, which
 * rebuilds the container with one row per notice. Tapping a row opens its link.
 */
package gartaro.gazapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import arabicreshaper.ArabicUtilities;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import gartaro.jsonobjects.IulaansObject;
import gartaro.otherclasses.Parsers;
import gartaro.otherclasses.WebCalls;

public class IulaanListView extends Activity {

	/**
	 * Category key, passed to the feed call and used as the preferences key for the saved id.
	 */
	String type;
	Boolean hideexpired = false;
	int lastreadintype;
	private AdView mAdView;
	/**
	 * Loaded once in onCreate and reused for every title that contains Thaana.
	 */
	Typeface tface;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listviewlayout);

		tface = Typeface.createFromAsset(getAssets(), "fonts/final.ttf");

		// getExtras returns null when the intent has no extras, so this screen must be started
		// with a Bundle holding "type", as GazApp does.
		Bundle b = getIntent().getExtras();
		type = b.getString("type");
		hideexpired = b.getBoolean("hide");
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
		mAdView = (AdView) findViewById(R.id.ad);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		SharedPreferences settings = getApplicationContext().getSharedPreferences(getResources().getString(R.string.settingsname), Context.MODE_PRIVATE);
		// Defaults to 0 when no id has been saved for this type yet.
		lastreadintype = settings.getInt(type, 0);
		new GetIulaansInBackground().execute(this);
	}


	protected class GetIulaansInBackground extends AsyncTask<Context, Integer, String>{

		IulaansObject iulaansobject;
		ProgressDialog pd;

		@Override
		protected void onPreExecute() {
			pd = ProgressDialog.show(IulaanListView.this, "Please Wait", "Loading...",
					true, false);
		}

		@Override
		protected String doInBackground(Context... contexts) {
			InputStream iulaans = WebCalls.get_iulaans_by_category(IulaanListView.this, type);
			iulaansobject = Parsers.parseIulaansFeedStream(iulaans);
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Dismissed before the null check, so the dialog also closes when nothing was parsed.
			pd.dismiss();
			if (iulaansobject != null) {
				SharedPreferences settings = getApplicationContext().getSharedPreferences(getResources().getString(R.string.settingsname), Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				// remember the newest id seen in this category, if the feed has any
				if (iulaansobject.id.length > 0) {
					// Only the first entry's id is saved: with ids {512, 509}, 512 is stored under
					// the type key.
					editor.putInt(type, iulaansobject.id[0]);
				}
				editor.commit();
				updateThisInterface(iulaansobject);
			}

		}
	}

	public void updateThisInterface(final IulaansObject iulaansobject) {
		LinearLayout layout = (LinearLayout) findViewById(R.id.iulaanslinearlayout);

		// Clears earlier rows, so a repeated call replaces the list rather than appending to it.
		layout.removeAllViewsInLayout();
		if (iulaansobject != null) {
			// The loop is bounded by id.length, so each of the other parallel arrays must have at
			// least as many entries.
			for (int i = 0; i < iulaansobject.id.length; i++) {
				View row = LayoutInflater.from(getBaseContext()).inflate(R.layout.listviewrow, layout, false);
				// Copied into a final local so each listener keeps its own row index.
				final int selectedindex = i;
				row.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent browserIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(iulaansobject.link[selectedindex]));
						startActivity(browserIntent);						
					}
				});

				TextView tvserialno = (TextView) row.findViewById(R.id.serialno);
				// Serial numbers start at 1.
				tvserialno.setText(String.valueOf(i+1));
				TextView tvtitle = (TextView) row.findViewById(R.id.title);
				tvtitle.setText(iulaansobject.title[i]);

				// titles in Thaana script get the bundled font and right alignment
				Pattern pattern = Pattern.compile("([\u0780-\u07bf]+)");
				final Matcher matcher = pattern.matcher(iulaansobject.title[i]);
				// find matches a Thaana run anywhere in the title, so mixed-script titles also
				// switch font and alignment.
				if (matcher.find()) {
					tvtitle.setTypeface(tface);
					tvtitle.setGravity(Gravity.RIGHT);
					// setTextSize takes scaled pixels, so at density 2.0 the size is 7*2.0+0.5 =
					// 14.5 sp.
					tvtitle.setTextSize(7 * getResources().getDisplayMetrics().density + 0.5f);
					// Replaces the plain text set above with the reshaped title, padded on both
					// sides by the same character.
					tvtitle.setText(ArabicUtilities.reshape(" \u07b1 " + iulaansobject.title[i] + " \u07b1 "));
				}

				TextView tvaddedon = (TextView) row.findViewById(R.id.addedon);
				tvaddedon.setText(iulaansobject.addedon[i]);
				TextView tvtype = (TextView) row.findViewById(R.id.type);
				tvtype.setText(iulaansobject.type[i]);
				TextView tvoffice = (TextView) row.findViewById(R.id.office);
				tvoffice.setText(iulaansobject.office[i]);
				TextView tvpostedon = (TextView) row.findViewById(R.id.postedon);
				tvpostedon.setText(iulaansobject.date[i]);
				TextView tvexpireson = (TextView) row.findViewById(R.id.expireson);
				// When the due date equals this exact string, ignoring case, the expiry field
				// stays blank.
				if (!(iulaansobject.duedate[i].equalsIgnoreCase("Mon, 01 Jan 1900 00:00:00 GMT"))) {
					tvexpireson.setText(iulaansobject.duedate[i]);
				}

				layout.addView(row);
			}
		}
	}



}
