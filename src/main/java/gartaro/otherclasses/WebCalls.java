/*
 * Opens HTTP connections to feed URLs kept as app string resources and returns the response body
 * as a stream, decompressed when the server reports gzip or deflate. The stream is read by
 * Parsers, and the caller owns it and the connection behind it. Any failure, including an error
 * status that makes getInputStream throw, is printed and becomes null.
 */
package gartaro.otherclasses;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import gartaro.gazapp.R;

public class WebCalls {
	/**
	 * Read timeout in milliseconds, 15000 = 15 s, shared by both requests.
	 */
	private static int timeout=15000;
	public static InputStream get_categories(Context context){
		InputStream result=null;
		try{
			URL url=new URL(context.getResources().getString(R.string.gazappcats));
			HttpURLConnection con=(HttpURLConnection) url.openConnection();
			con.setReadTimeout(timeout);
			con.setInstanceFollowRedirects(true);
			con.setRequestProperty("User-agent", "Mozilla/5.0 (Windows NT 6.1; WOW64; rv:2.0.1)Gecko/20100101 Firefox/4.0.1");
			con.setRequestProperty("Accept", "text/css,*/*;q=0.1");
			con.setRequestProperty("Accept-Encoding", "gzip, deflate");
			// getInputStream sends the request and waits for headers, so the content encoding is
			// only known after this call.
			result=con.getInputStream();
			String encoding = con.getContentEncoding();
			// Both advertised encodings, gzip and deflate, are unwrapped before the parser reads the
			// body.
			result = "gzip".equals(encoding) ? new GZIPInputStream(result) : "deflate".equals(encoding) ? new InflaterInputStream(result) :result;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
		return result;
	}
	public static InputStream get_iulaans_by_category(Context context, String category){
		InputStream result=null;
		try{
			// appendPath adds category as one encoded segment, so a category "a b" becomes
			// ".../a%20b" rather than splitting the path.
			Uri uri=Uri.parse(context.getResources().getString(R.string.gazappiulaansbycat)).buildUpon().appendPath(category).build();
			URL url=new URL(uri.toString());
			HttpURLConnection con=(HttpURLConnection) url.openConnection();

			con.setReadTimeout(timeout);
			con.setInstanceFollowRedirects(true);
			con.setRequestProperty("User-agent", "Mozilla/5.0 (Windows NT 6.1; WOW64; rv:2.0.1)Gecko/20100101 Firefox/4.0.1");
			con.setRequestProperty("Accept", "text/css,*/*;q=0.1");
			con.setRequestProperty("Accept-Encoding", "gzip, deflate");
			result=con.getInputStream();
			String encoding = con.getContentEncoding();
			// Same unwrapping as get_categories; without a Content-Encoding header, encoding is
			// null and the raw stream is returned.
			result = "gzip".equals(encoding) ? new GZIPInputStream(result) : "deflate".equals(encoding) ? new InflaterInputStream(result) :result;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
		return result;
	}
	
}
