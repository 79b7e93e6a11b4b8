package app.cleaner.core.service;

/**
 * Options handed to the scan task; the task takes none of them yet.
 */
public class ScanOptions {
}
