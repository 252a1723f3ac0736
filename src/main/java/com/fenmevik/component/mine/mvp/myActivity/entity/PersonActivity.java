package com.fenmevik.component.mine.mvp.myActivity.entity;

/**
 * One event the user joined (personEventList); nothing reads its fields.
 */
public class PersonActivity {
}
