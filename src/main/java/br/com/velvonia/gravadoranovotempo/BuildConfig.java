package br.com.velvonia.gravadoranovotempo;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
