package dual.direction.glassdualphotoframe.GLASS_util;

import unnamed.BaseFileProvider;

/**
 * Empty subclass; all of its behaviour comes from BaseFileProvider.
 */
public class GLASS_GenericFileProvider extends BaseFileProvider {}
