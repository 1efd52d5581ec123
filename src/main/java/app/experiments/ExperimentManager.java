package app.experiments;

import android.content.Context;

import analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Provider;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Mirrors a list of experiments onto Analytics conditional user properties under one origin. Stale
 * properties are cleared, and the oldest are evicted when the limit is reached.
 */
public class ExperimentManager {

  private final String origin;
  private final Provider<AnalyticsConnector> analyticsProvider;

  private Integer maxExperiments; // Lazy loaded.

  public ExperimentManager(
      Context context,
      Provider<AnalyticsConnector> analyticsProvider,
      String origin) {

    this.analyticsProvider = analyticsProvider;
    this.origin = origin;

    maxExperiments = null;
  }

  private void sendExperiment(AnalyticsConnector.ConditionalUserProperty experiment) {
    analyticsProvider.get().setConditionalUserProperty(experiment);
  }

  private void addExperiments(List<Experiment> experiments) {
    // Seeded with the properties already active so the capacity count includes them. The head of
    // the deque, in the order the SDK returned them, is evicted first.
    Deque<AnalyticsConnector.ConditionalUserProperty> credits =
        new ArrayDeque<>(getActiveExperiments());

    AnalyticsConnector.ConditionalUserProperty r;
    int maxSize = getMaxExperiments();

    for (Experiment experiment : experiments) {
      // Evicts repeatedly while the count is at or above the limit. Example: with a limit of 3 and
      // 3 active, adding 2 clears the two oldest, which leaves 3.
      while (credits.size() >= maxSize) {
        // Make room by clearing the oldest active experiment.
        r = credits.pollFirst();
        clearExperiment(r.name);
      }

      r = experiment.toConditionalUserProperty(origin);

      sendExperiment(r);
      // New entries go to the tail, so later additions in this batch count them and can evict them
      // once older entries are gone.
      credits.offer(r);
    }
  }

  /**
   * Any ExperimentException from fromMap is thrown here, before anything is cleared or sent.
   */
  private static List<Experiment> parseExperiments(List<Map<String, String>> raw)
      throws ExperimentException {
    // Parse all of the experiments before making modifications to the underlying experiment storage.
    List<Experiment> experiments = new ArrayList<Experiment>();
    for (Map<String, String> rawExperiment : raw) {
      experiments.add(Experiment.fromMap(rawExperiment));
    }
    return experiments;
  }

  private List<AnalyticsConnector.ConditionalUserProperty> getActiveExperiments() {
    return analyticsProvider.get().getConditionalUserProperties(origin, "");
  }

  /**
   * Keeps the target entries whose name is not in the set, in their original order.
   */
  private ArrayList<Experiment> filterNewExperiments(
      List<Experiment> target, Set<String> superset) {

    ArrayList<Experiment> miss = new ArrayList<Experiment>();

    for (Experiment e : target) {
      if (!superset.contains(e.getName())) {
        miss.add(e);
      }
    }

    return miss;
  }

  /**
   * Keeps the active properties whose name is not in the filter, so they can be cleared.
   */
  private ArrayList<AnalyticsConnector.ConditionalUserProperty> filterOldExperiments(
      List<AnalyticsConnector.ConditionalUserProperty> target, Set<String> filter) {
    ArrayList<AnalyticsConnector.ConditionalUserProperty> miss =
        new ArrayList<AnalyticsConnector.ConditionalUserProperty>();

    for (AnalyticsConnector.ConditionalUserProperty e : target) {
      if (!filter.contains(e.name)) {
        miss.add(e);
      }
    }

    return miss;
  }

  // Get the maximum number of user properties that can be set right now from the Analytics SDK.
  private int getMaxExperiments() {
    // Fetched once per instance; a later change to the SDK limit is not seen.
    if (maxExperiments == null) {
      maxExperiments = analyticsProvider.get().getMaxUserProperties(origin);
    }
    return maxExperiments;
  }

  private void clearExperiment(String userPropertyName) {
    analyticsProvider.get().clearConditionalUserProperty(userPropertyName, null, null);
  }

  private void clearExperiments(
      Collection<AnalyticsConnector.ConditionalUserProperty> experiments) {
    for (AnalyticsConnector.ConditionalUserProperty e : experiments) {
      clearExperiment(e.name);
    }
  }

  private void syncExperiments(List<Experiment> replacementList) throws ExperimentException {
    // An empty list also goes through the availability check again before clearing.
    if (replacementList.isEmpty()) {
      // There are no new experiments, so clear all of the existing ones.
      clearAllExperiments();
      return;
    }

    Set<String> userPropertyFilter = new HashSet<String>();
    for (Experiment experiment : replacementList) {
      userPropertyFilter.add(experiment.getName());
    }

    List<AnalyticsConnector.ConditionalUserProperty> activeExperiments = getActiveExperiments();

    Set<String> experimentFilter = new HashSet<>();
    for (AnalyticsConnector.ConditionalUserProperty aex : activeExperiments) {
      experimentFilter.add(aex.name);
    }

    // Clearing and adding experiments happens in two batches: 1) Clear all existing
    // experiments that aren't in the replacement list. 2) Add all of the replacement experiments
    // that don't already exist.
    clearExperiments(filterOldExperiments(activeExperiments, userPropertyFilter));
    // Clearing runs first because addExperiments re-reads the active list. Slots freed here then
    // lower the count, so fewer replacement experiments force evictions.
    addExperiments(filterNewExperiments(replacementList, experimentFilter));
  }

  private void checkAvailable() throws ExperimentException {
    // Checks the provider's result, so a provider that yields null fails here instead of inside
    // the later SDK calls.
    if (analyticsProvider.get() == null) {
      throw new ExperimentException(
          "The Analytics SDK is not available."
              + " Please check that the Analytics SDK is included in your app dependencies.");
    }
  }

  /**
   * Clear all of the experiments from the Analytics SDK.
   *
   * @throws ExperimentException if the Analytics SDK is not available.
   */
  public void clearAllExperiments() throws ExperimentException {
    checkAvailable();
    clearExperiments(getActiveExperiments());
  }

  /**
   * Set the currently active experiments on the Analytics SDK.
   *
   * @param replacementExperiments The list of currently active experiments.
   * @throws ExperimentException if the parameters are not in a valid format, or the Analytics SDK
   *                             is not available.
   */
  public void setExperiments(List<Map<String, String>> replacementExperiments)
      throws ExperimentException {

    checkAvailable();

    // Runs after checkAvailable, so an unavailable SDK is reported before a null list.
    if (replacementExperiments == null) {
      throw new IllegalArgumentException("The replacementExperiments list is null.");
    }
    syncExperiments(parseExperiments(replacementExperiments));
  }
}
