// Stand-in for SmartMediaPicker (me.bzcoder.mediapicker.config.MediaPickerEnum): where the picker takes media from.
package me.bzcoder.mediapicker.config;

public enum MediaPickerEnum {
    /** Pick from the photo album (the device's stored images and videos). */
    PHOTO_PICKER
}
