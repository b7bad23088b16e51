package com.garbevel.nsGooglePlay

import java.nio.charset.Charset

var TAG = "nsGooglePlay"
/**
 * Default charset used when item and purchase text is turned into bytes.
 */
var localizedItemsEncoding = Charset.forName("UTF-8")
