/*
 * Wraps a set of OAuth scope strings in an inline type, and only this module can call its
 * constructor.
 */
package com.yandex.pay.base.core.models.auth

@JvmInline
public value class OAuthScope internal constructor(public val value: Set<String>)
