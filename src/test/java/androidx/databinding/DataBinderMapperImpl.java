package androidx.databinding;

/**
 * Test class path only: the app's merged mapper (src/main/java/androidx/databinding) is not in the
 * build until com.misaza.time is. Until then the tests bind through librarycommon's mapper (which
 * brings basiclib's and the libraries'); the app's own mapper is taken by name once it is there.
 * Delete this file when the app's merged mapper comes into the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.misaza.librarycommon.DataBinderMapperImpl());
    addMapper(new com.misaza.basiclib.DataBinderMapperImpl());
    addMapper("com.misaza.libraryim");
    addMapper("com.misaza.imagepicker");
    addMapper("com.misaza.time");
  }
}
