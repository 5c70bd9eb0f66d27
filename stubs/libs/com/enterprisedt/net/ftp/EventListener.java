// Part of the stand-in for the edtFTPj/Free 2.x FileTransferClient API (com.enterprisedt.net.ftp): hears
// what a FileTransferClient does. Commands and replies come split in two (verb and arguments; reply code
// and text); transfers name the remote file, then the local one; bytesTransferred counts the bytes sent
// in the current transfer only.
package com.enterprisedt.net.ftp;

public interface EventListener {
    void commandSent(String command, String args);

    void replyReceived(String reply, String message);

    void bytesTransferred(String remoteName, String localName, long transferred);

    void downloadStarted(String remoteName, String localName);

    void downloadCompleted(String remoteName, String localName);

    void uploadStarted(String remoteName, String localName);

    void uploadCompleted(String remoteName, String localName);
}
