// Stand-in for Google's ads SDK (mediation side): a banner's size in dp, a() wide, b() high.
package com.google.ads;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int a() {
        return width;
    }

    public int b() {
        return height;
    }
}
