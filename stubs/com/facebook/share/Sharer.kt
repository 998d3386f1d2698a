// Stand-in for com.facebook.share.Sharer (Facebook SDK share): what a finished share reports.
package com.facebook.share

interface Sharer {
    class Result(val postId: String?)
}
