/*
 * Callback for transfer progress: bytes written so far, the total length, and whether the transfer
 * is finished.
 */
package torbeto.com.mentorx.http;

public interface ProgressListener {
    void onProgress(long bytesWritten, long contentLength, boolean done);
}
