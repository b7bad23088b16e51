/*
 * A FileProvider subclass that adds no behaviour of its own.
 */
package com.garbevel.nsengine

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
