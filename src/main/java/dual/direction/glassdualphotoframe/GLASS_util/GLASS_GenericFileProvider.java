package dual.direction.glassdualphotoframe.GLASS_util;

import androidx.core.content.FileProvider;

/**
 * Empty subclass; all of its behaviour comes from FileProvider.
 */
public class GLASS_GenericFileProvider extends FileProvider {}
