// Stands in for the compiled bitcode of the brightness script, which cannot be built here.
package org.syvifen.core;

public class brightnessBitCode {
    public static byte[] getBitCode32() { return new byte[0]; }
    public static byte[] getBitCode64() { return new byte[0]; }
}
