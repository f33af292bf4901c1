/*
 * Posts a JSON object to a URL off the main thread and shows the server's reply in toasts. The
 * constructor stores the payload and a context. doInBackground sends the payload as one form
 * field, keeps the raw body in responseText and its "message" entry in messageToClient, and passes
 * the body to onProgressUpdate for an interim toast. onPostExecute then shows messageToClient,
 * read from the field rather than from result.
 */
package com.example.other;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class HttpPostAsync extends AsyncTask<String, String, String>{

	private JSONObject mData = null;
	private Context context;
	String responseText = "";
	String messageToClient = "";

	public HttpPostAsync(JSONObject data, Context context)
	{
		mData = data;
		this.context = context;
	}

	@Override
	protected String doInBackground(String... urls) {
		//Create a new HttpClient and Post Header
		HttpClient httpclient = new DefaultHttpClient();
		// Only the first URL given to execute is used; any others are ignored.
		HttpPost httppost = new HttpPost(urls[0]);
		Log.d("testt", "doInBackground");

		try{

			//Add your data
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
			// The whole object travels as a single form field, so {"a":1} is sent as
			// json=%7B%22a%22%3A1%7D.
			nameValuePairs.add(new BasicNameValuePair("json", mData.toString()));

			Log.d("testt", "before");


			//Execute http post
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
			Log.d("testt", "after");
			HttpResponse res = httpclient.execute(httppost);
			byte[] result = EntityUtils.toByteArray(res.getEntity());
			StatusLine stat = res.getStatusLine();

			//Result is a string that you expect to return from the server, e.g. “success”
			Log.d("testt", "5" + new String(result, "UTF-8"));
			// responseText is set before parsing, so a reply that is not JSON is still returned,
			// while messageToClient keeps its earlier value.
			responseText = new String(result, "UTF-8");
			JSONObject jsonObj = new JSONObject(responseText);
			messageToClient = jsonObj.getString("message");
			Log.d("messageToClient", "messageToClient1 " + messageToClient);
			publishProgress("aaa" + responseText);
			// Neither toast depends on this check, so a non-200 reply that carries a message entry
			// is still shown.
			if (stat.getStatusCode() == 200)
			{

				Log.d("messageToClient", "messageToClient2 " + responseText);

			}


		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (Exception e) {

		}
		// After any failure this returns whatever responseText held, which is the empty string if
		// the body was never read.
		return responseText;


	}

	@Override
	protected void onProgressUpdate(String... texts) {
		Toast.makeText(context, texts[0], 5000).show();
	}

	@Override
	protected void onPostExecute(String result) {

		Log.d("messageToClient", "messageToClient3 " + responseText);
		Toast.makeText(context, messageToClient, 5000).show();
	}

}
