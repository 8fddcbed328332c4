/*
 * The name the catalog callers give the catalog interface source.CatalogSource.
 */
package app.catalog

typealias CatalogSource = source.CatalogSource
