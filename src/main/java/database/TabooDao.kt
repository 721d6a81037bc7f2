package database

/**
 * The doctor's drug taboos kept on the device (the prescribing screens hold it).
 */
interface TabooDao
