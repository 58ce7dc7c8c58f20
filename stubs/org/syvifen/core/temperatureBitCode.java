// Stands in for the compiled bitcode of the temperature script, which cannot be built here.
package org.syvifen.core;

public class temperatureBitCode {
    public static byte[] getBitCode32() { return new byte[0]; }
    public static byte[] getBitCode64() { return new byte[0]; }
}
