// Stand-in for Play Core asset-pack internals named by the oblanex files: signatures only.
package p5;

import android.os.Bundle;
import android.os.RemoteException;
import oblanex.ChunkFileDescriptorCallback;
import oblanex.ChunkTransferredCallback;
import oblanex.ModuleCompletedCallback;
import oblanex.SessionFailedCallback;

public interface AssetPackService {
    void getChunkFileDescriptor(String packName, Bundle args, Bundle extras, ChunkFileDescriptorCallback callback) throws RemoteException;

    void notifyChunkTransferred(String packName, Bundle args, Bundle extras, ChunkTransferredCallback callback) throws RemoteException;

    void notifyModuleCompleted(String packName, Bundle args, Bundle extras, ModuleCompletedCallback callback) throws RemoteException;

    void notifySessionFailed(String packName, Bundle args, Bundle extras, SessionFailedCallback callback) throws RemoteException;
}
