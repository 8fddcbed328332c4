/*
 * A value holder for an attachment's file name, MIME type and raw bytes, with equality, hashing
 * and text output over all three fields.
 */
package app.remote;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class SupportAttachment {

    public static final int STABILITY;

    public final String fileName;

    public final String mimeType;

    /**
     * The array is stored as passed and returned as is by getBytes, so changes made through either
     * reference show up in this object.
     */
    public final byte[] bytes;

    static {
        STABILITY = 8;
    }

    public SupportAttachment(String str, String str2, byte[] bArr) {
        this.fileName = str;
        this.mimeType = str2;
        this.bytes = bArr;
    }

    public final byte[] getBytes() {
        return this.bytes;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportAttachment)) {
            return false;
        }
        SupportAttachment supportAttachment = (SupportAttachment) other;
        return Intrinsics.areEqual(this.fileName, supportAttachment.fileName) && Intrinsics.areEqual(this.mimeType, supportAttachment.mimeType) && Intrinsics.areEqual(this.bytes, supportAttachment.bytes);
    }

    @Override
    public int hashCode() {
        // Hashes the array by content, so two instances holding equal bytes in separate arrays get
        // the same hash.
        return (((this.fileName.hashCode() * 31) + this.mimeType.hashCode()) * 31) + Arrays.hashCode(this.bytes);
    }

    @Override
    public String toString() {
        // Prints every byte as a number, so the text grows with the size of the attachment.
        return "SupportAttachment(fileName=" + this.fileName + ", mimeType=" + this.mimeType + ", bytes=" + Arrays.toString(this.bytes) + ')';
    }
}
