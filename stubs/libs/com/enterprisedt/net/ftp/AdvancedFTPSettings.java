// Part of the stand-in for the edtFTPj/Free 2.x FileTransferClient API (com.enterprisedt.net.ftp): the
// less common settings of a FileTransferClient, applied when it connects.
package com.enterprisedt.net.ftp;

public class AdvancedFTPSettings {

    private FTPConnectMode mConnectMode = FTPConnectMode.PASV;

    AdvancedFTPSettings() {
    }

    public void setConnectMode(FTPConnectMode mode) {
        mConnectMode = mode;
    }

    FTPConnectMode getConnectMode() {
        return mConnectMode;
    }
}
