/*
 * Maps each ParentLectureField constant's ordinal to a fixed case number from 1 to 12, in the
 * order the static block lists them. The array is sized by values().length, so every ordinal has a
 * slot, and a slot no entry covers keeps its default 0.
 */
package com.qualatec.thrift.parentschool;

class ParentLectureSwitchMap {
    /**
     * The array is indexed by ordinal, not by Thrift field id, so reordering the enum constants
     * moves each entry to another slot but keeps its case number.
     */
    static final int[] switchMap = new int[ParentLecture.ParentLectureField.values().length];

    static {
        // Each entry sits in its own try. A constant missing at run time throws NoSuchFieldError,
        // which then skips only that entry while the rest still fill in.
        try {
            switchMap[ParentLecture.ParentLectureField.LECTURE_ID.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[ParentLecture.ParentLectureField.PUBLISH_DATE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            switchMap[ParentLecture.ParentLectureField.COVER_URL.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            switchMap[ParentLecture.ParentLectureField.TITLE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            switchMap[ParentLecture.ParentLectureField.LECTORER.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            switchMap[ParentLecture.ParentLectureField.DURATION.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            switchMap[ParentLecture.ParentLectureField.DETAIL.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            switchMap[ParentLecture.ParentLectureField.FAVORITED.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            switchMap[ParentLecture.ParentLectureField.FAVORITE_COUNT.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            switchMap[ParentLecture.ParentLectureField.PLAYED_COUNT.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            switchMap[ParentLecture.ParentLectureField.PLAY_URL.ordinal()] = 11;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            switchMap[ParentLecture.ParentLectureField.BACKUP_URL.ordinal()] = 12;
        } catch (NoSuchFieldError unused12) {
        }
    }
}
