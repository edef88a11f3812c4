package app.intro.host

/** The activity that holds the intro's pager; its pages attach to it. */
interface IntroPagerHost
