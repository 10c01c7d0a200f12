// Stand-in for the ads SDK's status type, which no registry here serves.
package com.google.android.gms.ads.initialization;

/**
 * Has no getAdapterStatusMap, unlike the real interface.
 */
public interface InitializationStatus {
}
