// Stand-in for com.telvirix.encryption.Wrapper (telvirix encryption B4A library), behind which the
// app hides its strings. This stand-in holds no key and decrypts nothing: Initialize keeps its
// argument and decrypt hands its input back.
package com.telvirix.encryption;

import anywheresoftware.b4a.BA;

public class Wrapper {

    private BA ba;
    private String eventName;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
    }

    public String decrypt(String text) {
        return text;
    }
}
