/* The saved printer settings of one printer, under the name the label jobs use. */
package app.config

typealias PrinterConfiguration = DevicePrinterConfig
