/*
 * Activity event holding a permission request's code, requested permissions and grant results.
 */
package com.garbevel.loader.event

class RequestPermissionsResultEvent(var requestCode: Int,
                                    var permissions: Array<String?>,
                                    var grantResults: IntArray): ActivityEvent()
