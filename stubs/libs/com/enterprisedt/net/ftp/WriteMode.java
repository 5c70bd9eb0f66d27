// Part of the stand-in for the edtFTPj/Free 2.x FileTransferClient API (com.enterprisedt.net.ftp), which
// no reachable registry serves (edtFTPj 1.5.3, which is served, lacks it): how an upload treats a remote
// file that already exists. RESUME continues a partial upload from the remote file's end.
package com.enterprisedt.net.ftp;

public enum WriteMode {
    RESUME
}
