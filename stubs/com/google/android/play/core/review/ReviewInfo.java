// Stand-in for Play In-App Review's ReviewInfo (com.google.android.play:review); see ReviewManagerFactory.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
