/*
 * Shows download progress for the app's expansion files, then opens the app's own launch activity
 * when nothing needs fetching or the download completes. onCreate builds the screen and a
 * PendingIntent that reopens this activity from the download notification, then asks the
 * downloader library whether a download must start. onStart and onStop connect and disconnect the
 * client stub. Once the service connects, its proxy in mRemoteService drives the pause and
 * cellular buttons, while state and progress callbacks update the views. mIsActive, true between
 * onResume and onPause, decides whether completion opens the main activity or just finishes this
 * one.
 */
package com.garbevel.downloader;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Messenger;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.Helpers;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.google.android.vending.expansion.downloader.IDownloaderService;
import com.google.android.vending.expansion.downloader.IStub;

public class DownloaderActivity extends Activity implements
		IDownloaderClient {
	/**
	 * Only the package-lookup failure in onCreate logs under this tag; the start result and other
	 * messages use their own tags.
	 */
	private static final String LOG_TAG = "LVLDownloader";

	private ProgressBar mPB;
	private TextView mStatusText;
	private TextView mProgressFraction;
	private TextView mProgressPercent;
	private TextView mAverageSpeed;
	private TextView mTimeRemaining;

	private View mDashboard;
	private View mCellMessage;

	private Button mPauseButton;
	private Button mWiFiSettingsButton;
	private Button mCancelButton;

	/**
	 * Mirrors the pause button label: true means the button reads resume, and a click asks the
	 * service to continue.
	 */
	private boolean mStatePaused;
	/**
	 * Last state shown in the status text; it starts at the int default 0, so the first callback
	 * with a nonzero state always updates the text.
	 */
	private int mState;

	private IDownloaderService mRemoteService;

	/**
	 * Created in initializeDownloadUI and connected in onStart; its messenger is passed to the
	 * service in onServiceConnected, which is how state and progress callbacks reach this
	 * activity.
	 */
	private IStub mDownloaderClientStub;
	
	/**
	 * Read only when the download completes, to choose between opening the main activity and
	 * finishing.
	 */
	private boolean mIsActive = false;

	/**
	 * Rewrites the status text only when the state differs, so repeated callbacks with the same
	 * state leave the text alone.
	 */
	private void setState(int newState) {
		if (mState != newState) {
			mState = newState;
			mStatusText.setText(Helpers.getDownloaderStringResourceIDFromState(newState));
		}
	}

	/**
	 * Stores the flag and swaps the label in one step, so the label and mStatePaused cannot drift
	 * apart.
	 */
	private void setButtonPausedState(boolean paused) {
		mStatePaused = paused;
		int stringResourceID = paused ? RR.string("ef_text_button_resume") : RR.string("ef_text_button_pause");
		mPauseButton.setText(stringResourceID);
	}

	/**
	 * Creates a new client stub, then calls setContentView, so every view field is reassigned;
	 * calling this again replaces both the views and the stub.
	 */
	private void initializeDownloadUI() {
		mDownloaderClientStub = DownloaderClientMarshaller.CreateStub(this,ExpansionFilesDownloaderService.class);
		setContentView(RR.layout("ef_main"));

		mPB = (ProgressBar) findViewById(RR.id("ef_progressBar"));
		mStatusText = (TextView) findViewById(RR.id("ef_statusText"));
		mProgressFraction = (TextView) findViewById(RR.id("ef_progressAsFraction"));
		mProgressPercent = (TextView) findViewById(RR.id("ef_progressAsPercentage"));
		mAverageSpeed = (TextView) findViewById(RR.id("ef_progressAverageSpeed"));
		mTimeRemaining = (TextView) findViewById(RR.id("ef_progressTimeRemaining"));
		mDashboard = findViewById(RR.id("ef_downloaderDashboard"));
		mCellMessage = findViewById(RR.id("ef_approveCellular"));
		mPauseButton = (Button) findViewById(RR.id("ef_pauseButton"));
		mWiFiSettingsButton = (Button) findViewById(RR.id("ef_wifiSettingsButton"));

		mPauseButton.setText(RR.string("ef_text_button_pause"));
		mCancelButton = (Button) findViewById(RR.id("ef_cancelButton"));
		mCancelButton.setText(RR.string("ef_text_button_cancel"));

		((TextView)findViewById(RR.id("ef_textPausedParagraph1"))).setText(RR.string("ef_text_paused_cellular"));
		((TextView)findViewById(RR.id("ef_textPausedParagraph2"))).setText(RR.string("ef_text_paused_cellular_2"));
		((Button)findViewById(RR.id("ef_resumeOverCellular"))).setText(RR.string("ef_text_button_resume_cellular"));
		((Button)findViewById(RR.id("ef_wifiSettingsButton"))).setText(RR.string("ef_text_button_wifi_settings"));
		
		LinearLayout layout = (LinearLayout)findViewById(RR.id("ef_mainlayout"));
		ImageView imageView = (ImageView) findViewById(RR.id("ef_bg_view"));
		imageView.setImageResource(RR.drawable("ef_background"));
	
		// These handlers use mRemoteService, which is assigned only in onServiceConnected; until
		// then a click does nothing.
		mPauseButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				if (mRemoteService == null) return;
				if (mStatePaused) {
					mRemoteService.requestContinueDownload();
				} else {
					mRemoteService.requestPauseDownload();
				}
				// The label flips right after the request; the next onDownloadStateChanged sets it
				// again from the state the service reports.
				setButtonPausedState(!mStatePaused);
			}
		});

		mCancelButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				// Only finishes this activity; no request is sent to the download service here.
				finish();
			}
		});

		mWiFiSettingsButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
			}
		});

		// The cellular flag is set before the continue request so the resumed download may use
		// mobile data; the prompt is hidden at once rather than waiting for the next state
		// callback.
		Button resumeOnCell = (Button) findViewById(RR.id("ef_resumeOverCellular"));
		resumeOnCell.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				if (mRemoteService == null) return;
				mRemoteService.setDownloadFlags(IDownloaderService.FLAGS_DOWNLOAD_OVER_CELLULAR);
				mRemoteService.requestContinueDownload();
				mCellMessage.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RR.SetContext(this);
		
		initializeDownloadUI();

		try {
			// The app's launcher intent; its action and categories are copied below so the
			// notification intent resolves the way the app is normally started.
			Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());

			Intent intentToLaunchThisActivityFromNotification = new Intent(this, this.getClass());
			// NEW_TASK lets the notification start the activity outside an existing task, and
			// CLEAR_TOP brings an existing instance forward by removing the activities above it.
			intentToLaunchThisActivityFromNotification.setFlags(
					Intent.FLAG_ACTIVITY_NEW_TASK |
					Intent.FLAG_ACTIVITY_CLEAR_TOP
			);
			intentToLaunchThisActivityFromNotification.setAction(launchIntent.getAction());

			if (launchIntent.getCategories() != null) {
				for (String category : launchIntent.getCategories()) {
					intentToLaunchThisActivityFromNotification.addCategory(category);
				}
			}

			// With request code 0 and FLAG_UPDATE_CURRENT, a later call reuses the same
			// PendingIntent and updates it; FLAG_IMMUTABLE prevents whoever fires it from changing
			// the intent.
			PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,	
					intentToLaunchThisActivityFromNotification,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

			// Returns NO_DOWNLOAD_REQUIRED when the expansion files are already present; any other
			// result means the service was started for this download.
			int startResult = DownloaderClientMarshaller.startDownloadServiceIfRequired(this, pendingIntent,
					ExpansionFilesDownloaderService.class);

			Log.i("ExpansionFiles", "startResult:" + startResult);
			// When a download is needed, the UI is built a second time, and onStart later connects
			// whichever stub is current. Otherwise the main activity is launched, and this
			// activity is not finished here.
			if (startResult != DownloaderClientMarshaller.NO_DOWNLOAD_REQUIRED) {
				initializeDownloadUI();
			} else {
				startMainActivity();
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(LOG_TAG, "Cannot find own package! MAYDAY!");
			e.printStackTrace();
		}

	}

	@Override
	protected void onStart() {
		if (null != mDownloaderClientStub) {
			mDownloaderClientStub.connect(this);
		}
		// Connecting in onStart and disconnecting in onStop limits the callbacks to the time the
		// activity is visible.
		super.onStart();
	}

	@Override
	protected void onStop() {
		if (null != mDownloaderClientStub) {
			mDownloaderClientStub.disconnect(this);
		}
		super.onStop();
	}

	@Override
	public void onServiceConnected(Messenger m) {
		// The proxy sends requests over the service's messenger; onClientUpdated passes back the
		// stub's messenger so the service knows where to send callbacks.
		mRemoteService = DownloaderServiceMarshaller.CreateProxy(m);
		mRemoteService.onClientUpdated(mDownloaderClientStub.getMessenger());
	}

	@Override
	public void onDownloadStateChanged(int newState) {
		// The status text is updated first, then the state sets three view flags. For example,
		// STATE_PAUSED_NEED_CELLULAR_PERMISSION hides the dashboard, shows the cellular prompt and
		// sets the button to resume.
		setState(newState);
		boolean showDashboard = true;
		boolean showCellMessage = false;
		boolean paused;
		boolean indeterminate;
		switch (newState) {
		case IDownloaderClient.STATE_IDLE:
			paused = false;
			indeterminate = true;
			break;

		case IDownloaderClient.STATE_FETCHING_URL:
		case IDownloaderClient.STATE_CONNECTING:
			paused = false;
			indeterminate = true;
			break;

		case IDownloaderClient.STATE_DOWNLOADING:
			paused = false;
			indeterminate = false;
			break;

		case IDownloaderClient.STATE_COMPLETED:
			if(mIsActive){
				startMainActivity();
			}else{
				finish();
			}
			// Returning early skips the view updates below, because the activity is either handing
			// off to the app or closing.
			return;

		case IDownloaderClient.STATE_PAUSED_BY_REQUEST:
			paused = true;
			indeterminate = false;
			break;

		case IDownloaderClient.STATE_PAUSED_WIFI_DISABLED_NEED_CELLULAR_PERMISSION:
		case IDownloaderClient.STATE_PAUSED_NEED_CELLULAR_PERMISSION:
			showDashboard = false;
			paused = true;
			indeterminate = false;
			showCellMessage = true;
			break;

		case IDownloaderClient.STATE_PAUSED_ROAMING:
		case IDownloaderClient.STATE_PAUSED_SDCARD_UNAVAILABLE:
			paused = true;
			indeterminate = false;
			break;

		case IDownloaderClient.STATE_FAILED_UNLICENSED:
		case IDownloaderClient.STATE_FAILED_FETCHING_URL:
		case IDownloaderClient.STATE_FAILED_CANCELED:
		case IDownloaderClient.STATE_FAILED:
			// Failure states hide the dashboard and leave the button in the paused state.
			showDashboard = false;
			paused = true;
			indeterminate = false;
			break;

		// Any state not listed keeps the dashboard, spins the progress bar and shows the button as
		// paused.
		default:
			paused = true;
			indeterminate = true;
			showDashboard = true;
		}
		int newDashboardVisibility = showDashboard ? View.VISIBLE : View.GONE;
		// Visibility is changed only when it differs from the current value.
		if (mDashboard.getVisibility() != newDashboardVisibility) {
			mDashboard.setVisibility(newDashboardVisibility);
		}
		int cellMessageVisibility = showCellMessage ? View.VISIBLE : View.GONE;
		if (mCellMessage.getVisibility() != cellMessageVisibility) {
			mCellMessage.setVisibility(cellMessageVisibility);
		}

		mPB.setIndeterminate(indeterminate);
		setButtonPausedState(paused);
	}

	@Override
	public void onDownloadProgress(DownloadProgressInfo progress) {
		mAverageSpeed.setText(getString(RR.string("ef_kilobytes_per_second"),
				Helpers.getSpeedString(progress.mCurrentSpeed)));
		mTimeRemaining.setText(getString(RR.string("ef_time_remaining"),
				Helpers.getTimeRemaining(progress.mTimeRemaining)));

		// Both byte counts are shifted right by 8, which divides them by 256 so that large totals
		// fit the int range of the progress bar. For example, 1,000,000,000 bytes becomes
		// 3,906,250 and keeps the bar's ratio.
		mPB.setMax((int) (progress.mOverallTotal >> 8));
		mPB.setProgress((int) (progress.mOverallProgress >> 8));
		// The percentage uses the unshifted long values with integer division, so 512 of 2048
		// bytes gives 512*100/2048 = 25%.
		mProgressPercent.setText(Long.toString(progress.mOverallProgress
				* 100 / progress.mOverallTotal)
				+ "%");
		mProgressFraction.setText(Helpers.getDownloadProgressString
				(progress.mOverallProgress,
						progress.mOverallTotal));
	}

	protected void onResume() { 
		super.onResume(); 
		mIsActive = true;
	}

	protected void onPause()  { 
		super.onPause(); 
		mIsActive = false;
	}
	
	protected void onDestroy() { super.onDestroy(); }
	
	/**
	 * Starts the package's launcher activity; called from onCreate when no download is needed and
	 * on completion while the activity is in the foreground.
	 */
	private void startMainActivity(){
	    startActivity(this.getPackageManager().getLaunchIntentForPackage( this.getPackageName() ));
	}
}
