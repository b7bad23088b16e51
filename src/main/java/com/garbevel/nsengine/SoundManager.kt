package com.garbevel.nsengine

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.Log
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

class SoundManager() : ActivitySlave() {
	var gPlayer: Player = Player(activity)

	class Player(context: Context) {
		private val _assetManager: AssetManager				= context.assets
		private var _descriptor: AssetFileDescriptor?		= null // descriptor currently used by the player, closed on the next load

		internal var _player: MediaPlayer? 					= null         // Not null unless player is in disposed state
		private var muted: Boolean							= false
		private var wasPlaying: Boolean						= false
		internal var lastPosition: Int						= 1

		private var inError: Boolean 						= false
		private var path: String? 							= null

		internal var fadeTimer: Timer? 			= null
		private val fadeOutDuration: Long 					= 300
		private val fadeInDuration: Long 					= 750
		private val fadePeriod: Long 						= 25

		var volume: Float = 1.0f									// volume in range 0..1
			private set

		fun setVolume(newVolume: Float) {
			callCheckLog("setVolume") {

				volume = newVolume.coerceIn(0.0f, 1.0f)

				if (inError) { return@callCheckLog }

				// while a fade is running, the player volume is left to the fade
				if (fadeTimer == null) {
					try { _player?.setVolume(volume, volume) } catch(ignore: Throwable) {}
				}
			}
		}

		private fun initializeMediaPlayer() {
			callCheckLog("initializeMediaPlayer") {
				_player = MediaPlayer()
				_player!!.setAudioAttributes(AudioAttributes.Builder()
					.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
					.setUsage(AudioAttributes.USAGE_MEDIA)
					.build()
				)
				// Returning true marks the error handled; returning false lets MediaPlayer go on
				// to call its completion listener, which is not set here.
				_player!!.setOnErrorListener { mediaPlayer, what, extra ->

					// Recover when the media server died: recreate the player and restart playback
					if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
						try {
							// Release the dead player before creating a new one
							mediaPlayer.release()
						}
						catch (e: Throwable) {
							Loader.get().Log(Log.ERROR, "SoundManager: got " + e + " when calling MediaPlayer.release() upon MEDIA_ERROR_SERVER_DIED")
						}

						// This replaces _player, so load() below resets and fills the new player
						// rather than the released one.
						initializeMediaPlayer()
						if (load(path)) {
							play()
						}
						return@setOnErrorListener true
					}

					Loader.get().Log(Log.ERROR, "SoundManager: MediaPlayer got error " + what + " " + extra + " " + path)
					if (fadeTimer != null) {
						abortFade()
					}
					false
				}
				if (muted) _player!!.setVolume(0f, 0f) else _player!!.setVolume(volume, volume)
			}
		}

		// Load resource into media player
		fun load(path: String?): Boolean {
			// The path is stored before the open is tried, so error recovery and resume retry the
			// same path even after a failed load.
			this.path = path

			// reset() throws IllegalStateException on a released player; dropping the reference
			// makes the code below create a fresh one.
			try {
				_player?.reset()
			}
			catch (e: IllegalStateException) {
				_player = null
			}

			// Load the audio fd
			val descriptor: AssetFileDescriptor
			try {
				// Only IOException is handled, so callers must pass a non-null path.
				descriptor = _assetManager.openFd(path!!)
			}
			catch (e: IOException) {
				Loader.get().Log(Log.ERROR, "SoundManager " + e + " -> failed to open asset " + path + ". Check path and compression settings (it should not be zip-compressed in apk)")
				return false
			}

			try {
				// Init MediaPlayer object
				if (_player == null) {
					initializeMediaPlayer()
				}
				if (_player == null) {
					return false
				}

				// The old descriptor is closed only after the new one opened and the player was
				// reset, so the player never reads from a closed descriptor.
				if (_descriptor != null) {
					_descriptor!!.close()
					_descriptor = null
				}
				_player!!.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)

				_player!!.prepare()
				// Kept open while the player reads from it; closed on the next successful open or
				// below on failure.
				_descriptor = descriptor
				inError = false
			}
			catch (e: Throwable) {
				Loader.get().Log(Log.ERROR, "" + e + " -> during call to Player.load")
				descriptor.close()
				return false
			}

			return true
		}

		fun play() { callCheckLog("Player.play") {
			if (_player == null) { return@callCheckLog }
				if (!_player!!.isPlaying) {
					_player!!.start()
					_player!!.isLooping = true
				}
			}
		}

		fun pause() { callCheckLog("Player.pause") {
			if (_player == null) { return@callCheckLog }
				if (_player!!.isPlaying) {
					_player!!.pause()
				}
			}
		}

		fun resume() { callCheckLog("Player.resume") {
			if (_player == null) { return@callCheckLog }
				if (!_player!!.isPlaying) {
					_player!!.start()
				}
			}
		}

		fun stop() { callCheckLog("Player.stop") {
			if (_player == null) { return@callCheckLog }
				_player!!.stop()
			}
		}

		// muted is only checked by fade(), tryResume() and a new player; setVolume() and unMute()
		// write the volume regardless.
		fun mute() {
			muted = true
			_player?.setVolume(0.0f, 0.0f)
		}

		fun unMute() {
			muted = false
			_player?.setVolume(volume, volume)
		}

		// Called on resume: restarts the sample from the remembered position
		fun tryResume() { if (wasPlaying) { callCheckLog("Player.resumeAndFadeIn") {
			if (_player == null) { initializeMediaPlayer() }
			if (path == null) { return@callCheckLog }
			if (_player == null) { return@callCheckLog }

			if (!load(path)) { return@callCheckLog }

			try {
				_player?.apply {
					if (muted) setVolume(0f, 0f) else setVolume(volume, volume)
					seekTo(lastPosition)
					start()
					isLooping = true
				}
			}
			catch (e: IllegalStateException) {
				Loader.get().Log(Log.ERROR, "SoundManager: MediaPlayer is in illegal state after resume fade")
			}
		}}}

		// Called on pause: stop player and remember last position
		fun tryStop() { callCheckLog("Player.tryStop") {

			var canRelease = false
			try {
				// canRelease stays false when isPlaying throws, and then the player is dropped
				// without release().
				wasPlaying = _player?.isPlaying ?: false
				canRelease = true
			}
			catch (e: IllegalStateException) {
				wasPlaying = false
			}

			if (wasPlaying) {
				_player?.stop()
				lastPosition = _player?.currentPosition ?: 1

				_player?.release()
				_player = null
			}
			// nothing to resume to: just drop the player
			else {
				_player?.let { mp -> if (canRelease) { mp.release() }}
				_player = null
			}

		}}

		// Fade out, then stop player and remember last position
		fun fadeOutAndStop() {

			var canRelease = false
			try {
				wasPlaying = _player?.isPlaying ?: false
				canRelease = true
			}
			catch (e: IllegalStateException) {
				wasPlaying = false
			}

			// Stop and release run on the fade timer thread once the volume reaches zero.
			if (wasPlaying) { callCheckLog("Player.fadeOutAndStop") {
				fade(volume, 0.0f, fadeOutDuration, fadePeriod) {
					_player?.stop()
					lastPosition = _player?.currentPosition ?: 1

					_player?.release()
					_player = null
				}
			}}
			// nothing to resume to: just drop the player
			else {
				_player?.let { mp -> if (canRelease) { mp.release() }}
				_player = null
			}

		}

		// Resumes the sample from the remembered position with a fade-in
		fun resumeAndFadeIn() { if (wasPlaying) { callCheckLog("Player.resumeAndFadeIn") {
			if (_player == null) { initializeMediaPlayer() }
			if (path == null) { return@callCheckLog }
			if (_player == null) { return@callCheckLog }

			if (load(path)) {
				// fade() sets the volume to 0 at once, so playback starts silent and rises.
				fade(0f, volume, fadeInDuration, fadePeriod)

				try {
					_player?.seekTo(lastPosition)
					_player?.start()
					_player?.isLooping = true
				}
				catch (e: IllegalStateException) {
					Loader.get().Log(Log.ERROR, "SoundManager: MediaPlayer is in illegal state after resume fade")
				}

			}
		}}}

		// While muted nothing is faded: the volume stays at 0 and function runs at once.
		fun fade(from: Float, to: Float, duration: Long, period: Long, function: (() -> Unit)? = null) {
			if (muted) { function?.invoke(); return }
			if (fadeTimer != null) {
				abortFade()
			}

			var currentVolume = from
			callCheckLog("fate.setVolune") { _player?.setVolume(currentVolume, currentVolume) }

			// Steps are whole ticks from integer division: fade-in 750/25 = 30 steps, so from 0 to
			// 1 the step is about 0.033; fade-out 300/25 = 12 steps.
			val step: Float = (to - from) / (duration / period)
			fadeTimer = Timer().apply {
				scheduleAtFixedRate(object : TimerTask() {
					override fun run() {
						currentVolume += step
						// Sign-aware end test works for rising and falling fades; with from == to
						// the step is 0 and the fade ends on the first tick.
						if ((currentVolume - to) * Math.signum(step) >= 0f) {
							cancel()
							this@apply.cancel()
							fadeTimer = null
							// Set exactly to the target so the last step's rounding or overshoot
							// is not kept.
							callCheckLog("fate.setVoluneUpdate") { _player?.setVolume(to, to) }
							try {
								if (function != null) function()
							}
							catch(e: Throwable) { Loader.get().Log(Log.ERROR, "SoundManager $e -> during call to $function") }
						}
						else {
							callCheckLog("fate.setVoluneFinish") { _player?.setVolume(currentVolume, currentVolume) }
						}
					}
				}, 0, period)
			}
		}

		private fun abortFade() {
			if (fadeTimer != null) {
				fadeTimer?.cancel()
				fadeTimer = null
			}
		}

		// Runs block, logs and swallows any exception
		internal fun <T> callCheckLog (methodName: String, block: () -> T): T? {
			// Returns null when the block throws, so callers cannot tell a failure from a null
			// result.
			return try { block() }
			catch(e: Throwable) {
				Loader.get().Log(Log.ERROR, "SoundManager $e -> during call to $methodName")
				null
			}
		}
	}

	override fun onResume() { gPlayer.tryResume() }
	override fun onPause() 	{ gPlayer.tryStop()	}

	val player get() = gPlayer
}
