/*
 * Sub-interface of Provider with no extra methods, taken as input by DoubleCheckProvider.of.
 */
package billing.tasks;

public interface ProviderSource extends Provider {
}
