/*
 * Holds one outgoing mail and builds its JSON body: subject, text, sender address and a recipient
 * array with one entry. The text is the user's message followed by the caller's hiddenData.
 */
package com.garbevel.mailsender;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MailMessage {
	public  String 	toEmail 			= "";
	public  String 	fromEmail 			= "";
	public  String 	subject 			= "";
	public  String 	hiddenData 			= "";
	public  String 	message 			= "";
	public  boolean	IsWaitingResponse   = false;
	
	public MailMessage(String toMail, String hiddenData) {
		this.toEmail = toMail;
		this.hiddenData = hiddenData;
	}
	
	public JSONObject DataForSending() throws JSONException
	{
		JSONObject to = new JSONObject();
		to.put("email", this.toEmail);
		JSONArray tos = new JSONArray();
		tos.put(to);
		// Two newlines separate the message from hiddenData, so "Hi" and "id=7" become "Hi \n\n
		// id=7".
		String text = this.message + " \n\n " + this.hiddenData;
		
		JSONObject msg = new JSONObject();
		msg.put("subject", this.subject);
		msg.put("text", text);
		msg.put("from_email", this.fromEmail);
		msg.put("to", tos);
		return msg;
	}
}
