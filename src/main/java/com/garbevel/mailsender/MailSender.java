/*
 * Runs the mail flow through a singleton created on first use. It opens a SendMailDialog on the
 * current top activity and, when the dialog submits, wraps the message with the app key in a JSON
 * request that is posted on a background thread. viewController tracks the current dialog and is
 * cleared on send or cancel. The server's reply and any errors are only logged.
 */
package com.garbevel.mailsender;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class MailSender {
	
	private static MailSender instance = null;
	private SendMailDialog viewController = null;
	/**
	 * Sent as the request's key field; it keeps its initial value until setAppKey is called.
	 */
	private String appKey = "";
	
	protected MailSender() {}
	
	public static MailSender getInstance() {
		if (instance == null) {
			instance = new MailSender();
		}
		return instance;
	}
	
	public void setAppKey (String appKey) {
		this.appKey = appKey;
	}
	
	/**
	 * Entry point for callers. The subject keeps its default value in this flow, since only the
	 * text and sender fields are filled in by the dialog.
	 */
	public void createMessage (String toEmail, String hiddenData) {
		MailMessage message = new MailMessage(toEmail, hiddenData);
		showMailForm(message);
	}
	
	public void cancelSending () {
		viewController = null;
	}
	
	/**
	 * The dialog adds its view in its constructor, so the form is already on screen before Show is
	 * called.
	 */
	public void showMailForm(MailMessage message) {
		viewController = null;
		viewController = new SendMailDialog(message, MailSenderUIHelper.getTopActivity());
		viewController.Show();
	}
	
	public void sendMessage(MailMessage message) {
		
		message.IsWaitingResponse = true;
		viewController = null;
		
		JSONObject msg = new JSONObject();
		// A JSON error is printed, and the request is still sent with whatever fields were added
		// before it.
		try {
			msg.put("key", this.appKey);
			msg.put("message", message.DataForSending());
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		
		// The network call runs on an AsyncTask thread. params[0] is the URL and params[1] is the
		// JSON body. The system property mailsender.url points it at another server.
		new SendMailTask().execute(new String[]{System.getProperty("mailsender.url", "https://mandrillapp.com/api/1.0/messages/send.json"), msg.toString()});
	}
	
	/**
	 * Being a static nested class, the task holds no reference to the MailSender instance.
	 */
	private static class SendMailTask extends AsyncTask<String, Void, Void> {


		@Override
		protected Void doInBackground(String... params) {

			postData(params[0], params[1]);
			return null;
		}

		/**
		 * Sets the JSON headers, posts the UTF-8 bytes, reads the whole reply into a string and
		 * logs it; protocol and I/O errors are logged and not rethrown.
		 */
		public void postData(String requestUrl, String requestData) {

			HttpClient httpclient = new DefaultHttpClient();
			HttpPost httpPost = new HttpPost(requestUrl);
			try {
				httpPost.setHeader("Accept", "application/json");
				httpPost.setHeader("Content-type", "application/json;charset=UTF-8");
				httpPost.setHeader("Accept-Charset", "utf-8");

				httpPost.setEntity(new ByteArrayEntity(requestData.getBytes("UTF8")));

				HttpResponse response = httpclient.execute(httpPost);
				HttpEntity entity = response.getEntity();
				InputStream stream = entity.getContent();

				String result = null;
				if (stream != null) result = convertInputStreamToString(stream);
				else result = "Did not work!";

				Log.i("MAIL_SENDER", result);

			} catch (ClientProtocolException e) {
				Log.e("MAIL_SENDER", e.getMessage());
			} catch (IOException e) {
				Log.e("MAIL_SENDER", e.getMessage());
			}
		}

		/**
		 * Joins the lines without line breaks, and closes the stream in finally even if reading
		 * fails.
		 */
		private static String convertInputStreamToString(InputStream inputStream) throws IOException{
			BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(inputStream));
			String line = "";
			String result = "";
			try {
				while((line = bufferedReader.readLine()) != null)
					result += line;
			} finally {
				inputStream.close();
			}
			return result;

		}
	}
	
	public static void ShowAlert(String title, String description)
	{
		// The close label is looked up by name in the top activity's package; the empty click
		// listener means a tap only dismisses the dialog.
		int okId = MailSenderUIHelper.getTopActivity().getResources().getIdentifier("com_garbevel_mailsender_Close", "string", MailSenderUIHelper.getTopActivity().getPackageName());
		new AlertDialog.Builder(MailSenderUIHelper.getTopActivity())
	    .setTitle(title)
	    .setMessage(description)
	    .setPositiveButton(okId, new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int which) { 
	        }
	     })
	    .setIcon(android.R.drawable.ic_dialog_alert)
	     .show();
	}
}
