// Stand-in for Matisse's CaptureStrategy: where a camera shot would go (public storage or not,
// FileProvider authority). The stand-in's picking screen offers no camera entry, so it is only held.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
