/*
 * Holds two mutable boolean flags, showFeedback and showLike, with no other logic.
 */
package com.melrivan.model

class RecordFeedbackBean(var showFeedback: Boolean, var showLike: Boolean) {
}
