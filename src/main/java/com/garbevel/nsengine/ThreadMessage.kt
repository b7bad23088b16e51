/*
 * Wraps a UI-thread action as a type plus payload, and Run dispatches on the type. The companion
 * factories pair each type with the payload that Run casts, so building messages through them
 * keeps those casts valid.
 */
package com.garbevel.nsengine

import android.os.Bundle
import com.garbevel.loader.event.SuspendResumeEvent

// Message carrying an action to run, see MessageType
class ThreadMessage(val activity: NSEActivity, val type: MessageType, val subject: Any?) {
	fun Run() {
		when(type) {
			MessageType.Init -> {
				NSEngine.initUiThread()
				Loader.get().notifyListeners(SuspendResumeEvent(SuspendResumeEvent.EventType.CREATE, subject as Bundle?))
				// Signalled only after initUiThread and the CREATE listeners have run.
				activity.setJniReady(1)
			}
			MessageType.RunForeignCode -> {
				// Once the engine has exited, foreign pointers are dropped rather than dispatched.
				if (activity.nsengineExited) { return }
				NSEngine.dispatchUiThreadCall(subject as Long)
			}
			MessageType.RunRunnable 	-> { (subject as Runnable).run() }
		}
	}

	enum class MessageType {
		Init,
		RunForeignCode,
		RunRunnable
	}

	companion object {
		fun makeInit		(activity: NSEActivity, savedInstanceState: Bundle?) 	= ThreadMessage(activity, MessageType.Init, savedInstanceState)
		fun makeRun			(activity: NSEActivity, ptr: Long)  					= ThreadMessage(activity, MessageType.RunForeignCode, ptr)
		fun makeRun			(activity: NSEActivity, runnable: Runnable)  			= ThreadMessage(activity, MessageType.RunRunnable, runnable)
	}
}
