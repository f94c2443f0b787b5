/*
 * Event payload wrapping a single File, which stays null when the event is built with the
 * no-argument constructor.
 */
package com.solririx.common.eventbus;

import java.io.File;

public class PicEvent {
  private   File file;

    public PicEvent(File file) {
        this.file = file;
    }

    public PicEvent() {
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
