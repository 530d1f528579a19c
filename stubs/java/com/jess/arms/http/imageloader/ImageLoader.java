// Stand-in for MVPArms (me.jessyan:arms, not served): the app-wide image loader type, injected into presenters.
package com.jess.arms.http.imageloader;

public class ImageLoader {
}
