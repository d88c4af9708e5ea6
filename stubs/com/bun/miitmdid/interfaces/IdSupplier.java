// Stand-in for the MSA device-id (OAID) SDK (com.bun.miitmdid): the ids a supported device gives.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
