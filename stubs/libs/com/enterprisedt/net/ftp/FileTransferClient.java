// Stand-in for FileTransferClient of the edtFTPj/Free 2.x API (com.enterprisedt.net.ftp), which no
// reachable registry serves; it is built on the FTPClient of the served edtFTPj 1.5.3. It keeps the
// connection settings, connects and logs in, uploads (resuming from the remote file's end when asked),
// renames, cancels and disconnects, telling its EventListener about commands, replies and transfers.
package com.enterprisedt.net.ftp;

import java.io.File;
import java.io.IOException;

public class FileTransferClient {

    private final AdvancedFTPSettings mAdvancedSettings = new AdvancedFTPSettings();
    private String mRemoteHost;
    private int mRemotePort = 21;
    private String mUserName;
    private String mPassword;
    private FTPTransferType mContentType = FTPTransferType.BINARY;
    private volatile EventListener mEventListener;
    private volatile FTPClient mClient;
    private volatile boolean mCancelled;

    public AdvancedFTPSettings getAdvancedFTPSettings() {
        return mAdvancedSettings;
    }

    public void setRemoteHost(String remoteHost) {
        mRemoteHost = remoteHost;
    }

    public void setRemotePort(int remotePort) {
        mRemotePort = remotePort;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public void setContentType(FTPTransferType type) throws FTPException, IOException {
        mContentType = type;
        FTPClient client = mClient;
        if (client != null && client.connected()) {
            client.setType(type);
        }
    }

    public void setEventListener(EventListener listener) {
        mEventListener = listener;
    }

    public boolean isConnected() {
        FTPClient client = mClient;
        return client != null && client.connected();
    }

    public synchronized void connect() throws FTPException, IOException {
        FTPClient client = new FTPClient();
        client.setRemoteHost(mRemoteHost);
        client.setRemotePort(mRemotePort);
        client.setConnectMode(mAdvancedSettings.getConnectMode());
        client.setMessageListener(new FTPMessageListener() {
            @Override
            public void logCommand(String line) {
                EventListener listener = mEventListener;
                if (listener != null) {
                    // FTPClient marks commands with a leading "--->".
                    String[] parts = split(line.startsWith("--->") ? line.substring(4) : line);
                    listener.commandSent(parts[0], parts[1]);
                }
            }

            @Override
            public void logReply(String line) {
                EventListener listener = mEventListener;
                if (listener != null) {
                    String[] parts = split(line);
                    listener.replyReceived(parts[0], parts[1]);
                }
            }
        });
        client.connect();
        client.login(mUserName, mPassword);
        client.setType(mContentType);
        mClient = client;
    }

    private static String[] split(String line) {
        String text = line == null ? "" : line.trim();
        int space = text.indexOf(' ');
        return space < 0 ? new String[]{text, ""} : new String[]{text.substring(0, space), text.substring(space + 1)};
    }

    /**
     * Sends the local file to the remote path. With RESUME, bytes the remote file already holds are
     * not sent again (bytesTransferred counts only the bytes sent now). A transfer stopped by
     * cancelAllTransfers() ends in FTPTransferCancelledException, and is not reported completed.
     */
    public void uploadFile(final String localFileName, final String remoteFileName, WriteMode writeMode)
            throws FTPException, IOException {
        FTPClient client = connected();
        mCancelled = false;
        final EventListener listener = mEventListener;
        long offset = 0;
        if (writeMode == WriteMode.RESUME) {
            offset = remoteSize(client, remoteFileName);
            if (offset > new File(localFileName).length()) {
                offset = 0;
            }
        }
        client.setProgressMonitor(new FTPProgressMonitor() {
            @Override
            public void bytesTransferred(long count) {
                if (listener != null) {
                    listener.bytesTransferred(remoteFileName, localFileName, count);
                }
            }
        });
        if (listener != null) {
            listener.uploadStarted(remoteFileName, localFileName);
        }
        if (offset > 0) {
            client.resume();
        }
        client.put(localFileName, remoteFileName);
        if (mCancelled) {
            throw new FTPTransferCancelledException();
        }
        if (listener != null) {
            listener.uploadCompleted(remoteFileName, localFileName);
        }
    }

    /** Size of the remote file, or 0 when there is none yet. */
    private static long remoteSize(FTPClient client, String remoteFileName) throws IOException {
        try {
            return client.size(remoteFileName);
        } catch (FTPException e) {
            return 0;
        }
    }

    public void rename(String renameFromName, String renameToName) throws FTPException, IOException {
        connected().rename(renameFromName, renameToName);
    }

    /** Stops the transfer in progress, if any; the connection stays. */
    public void cancelAllTransfers() {
        mCancelled = true;
        FTPClient client = mClient;
        if (client != null) {
            client.cancelTransfer();
        }
    }

    public synchronized void disconnect() throws FTPException, IOException {
        FTPClient client = mClient;
        mClient = null;
        if (client != null && client.connected()) {
            client.quit();
        }
    }

    private FTPClient connected() throws FTPException {
        FTPClient client = mClient;
        if (client == null || !client.connected()) {
            throw new FTPException("not connected");
        }
        return client;
    }
}
