package com.fonebayinc.youmate.models;

import java.io.File;

/**
 * One audio file of the music tab.
 */
public final class SongInfo
{
    public final String name;
    public final String path;

    public SongInfo(File file)
    {
        name = file.getName();
        path = file.getAbsolutePath();
    }
}
