package com.garbevel.loader.event

import android.content.Intent

/**
 * this is based on [Activity.onActivityResult]
 */
data class ActivityResultEvent(var intent: Intent?,
                          var requestCode: Int,
                          var resultCode: Int): ActivityEvent()
