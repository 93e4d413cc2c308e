package com.wellemex.libdatarepository;

/**
 * This module has no data-binding layouts either: libcore's empty mapper serves it too.
 */
public class DataBinderMapperImpl extends com.wellemex.libcore.DataBinderMapperImpl {
}
