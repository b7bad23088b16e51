/*
 * Shows the mail form as a full-screen overlay on an activity. The constructor inflates a layout
 * found by name, adds it with addContentView and wires the send and close buttons. Send copies the
 * two text fields into the MailMessage, checks for a valid sender address and non-empty text, and
 * only then removes the overlay and hands the message to MailSender. Touching any view except a
 * text field hides the soft keyboard. All resources are found by name at runtime.
 */
package com.garbevel.mailsender;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

public class SendMailDialog {

	private View	popUpView   = null;
	private Activity mainActivity;
	private MailMessage mailMessage = null;

	public SendMailDialog (MailMessage message, Activity mainActivity) {
		
		// On either early return popUpView stays null, so close later does nothing.
		if (mainActivity == null) {
			Log.e("MAIL_SENDER", "Top activity == null");
			return;
		}
		
		if (message == null) {
			Log.e("MAIL_SENDER", "Message == null");
			return;
		}
		
		this.mainActivity = mainActivity;
		this.mailMessage = message;
		
		int alertLayoutId = this.mainActivity.getResources().getIdentifier("com_garbevel_mailsender_sendmail_dialog", "layout", mainActivity.getPackageName());
		
		// Inflated without a parent, so the layout's root parameters are replaced by the
		// MATCH_PARENT params added below.
		LayoutInflater layoutInflater = (LayoutInflater) MailSenderUIHelper.getApplicationContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		popUpView = layoutInflater.inflate(alertLayoutId, null);
		
		setupKeybordListener(popUpView);
	
		if (popUpView == null) {
			Log.e("MAIL_SENDER", "popUpView == null");
			return;
		}
		
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		Log.e("MAIL_SENDER", "Params created");

		// addContentView places the form over the activity's current content instead of replacing
		// it.
		mainActivity.addContentView(popUpView, lp);

		Log.e("MAIL_SENDER", "View successfuly added");

		int buttonId = this.mainActivity.getResources().getIdentifier("com_garbevel_mailsender_sendButton", "id", mainActivity.getPackageName());
		int closeButtonId = this.mainActivity.getResources().getIdentifier("com_garbevel_mailsender_closeButton", "id", mainActivity.getPackageName());
			
		Button sendBtn = (Button) popUpView.findViewById(buttonId);
		Button closeBtn = (Button) popUpView.findViewById(closeButtonId);
		
		sendBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				int messageEditTextId = SendMailDialog.this.mainActivity.getResources().getIdentifier("com_garbevel_mailsender_messageEditText", "id", SendMailDialog.this.mainActivity.getPackageName());
				int feedbackEditTextId = SendMailDialog.this.mainActivity.getResources().getIdentifier("com_garbevel_mailsender_feedbackEditText", "id", SendMailDialog.this.mainActivity.getPackageName());
				
				// The fields are read on each click, so edits made after a failed check are picked
				// up.
				SendMailDialog.this.mailMessage.message = ((EditText) SendMailDialog.this.popUpView.findViewById(messageEditTextId)).getText().toString();
				SendMailDialog.this.mailMessage.fromEmail = ((EditText) SendMailDialog.this.popUpView.findViewById(feedbackEditTextId)).getText().toString();
				
				// The address is checked before the text, so only one alert appears per click.
				if (!isValidEmail(SendMailDialog.this.mailMessage.fromEmail)) {
					MailSender.ShowAlert(SendMailDialog.this.getString("com_garbevel_mailsender_Error"), SendMailDialog.this.getString("com_garbevel_mailsender_InvalidMail"));
				}
				else if (SendMailDialog.this.mailMessage.message.length() == 0) {
					MailSender.ShowAlert(SendMailDialog.this.getString("com_garbevel_mailsender_Error"), SendMailDialog.this.getString("com_garbevel_mailsender_NoMessage"));
				}
				else {
					// The overlay is removed first; the network request then runs on its own
					// thread.
					SendMailDialog.this.close();
					MailSender.getInstance().sendMessage(SendMailDialog.this.mailMessage);
				}
			}
		});
		
		closeBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SendMailDialog.this.close();
				MailSender.getInstance().cancelSending();
			}
		});
		
		Log.e("MAIL_SENDER", "popUpView.setAlpha(0)");
	}

	/**
	 * Returns an empty string when there is no activity or the name is not found, because
	 * getIdentifier returns 0 for a missing name.
	 */
	public String getString (String stringName) {
		
		if (this.mainActivity == null) {
			return "";
		}

		int ID = this.mainActivity.getResources().getIdentifier(stringName, "string", this.mainActivity.getPackageName());

		if (ID == 0) {
			return "";
		}

		return this.mainActivity.getString(ID);
	}
	
	/**
	 * Walks the whole view tree and adds a touch listener to every view except an EditText.
	 * Returning false lets the touch go on to buttons and other handlers.
	 */
	private void setupKeybordListener(View view) {
		
		if (!(view instanceof EditText)) {
			view.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					hideKeyboard();
					return false;
				}

			});
		}
		//If a layout container, iterate over children and seed recursion.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View innerView = ((ViewGroup) view).getChildAt(i);
				setupKeybordListener(innerView);
			}
		}
	}
	
	/**
	 * Hides the keyboard for whichever view has focus, and does nothing when no view has focus.
	 */
	private void hideKeyboard() {
		View view = mainActivity.getCurrentFocus();
		if (view != null) {
			InputMethodManager imm = (InputMethodManager)mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}
	
	public void Show() {
	}	
	
	
	public void close () {
		if (popUpView != null) {
			// Removes the overlay from the container it was added to by addContentView.
			ViewGroup parentGroup = (ViewGroup)popUpView.getParent();
			parentGroup.removeView(popUpView);
		}
	}
	
	public final static boolean isValidEmail(CharSequence target) {
		if (TextUtils.isEmpty(target)) {
			return false;
		} else {
			return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
		}
	}
}
