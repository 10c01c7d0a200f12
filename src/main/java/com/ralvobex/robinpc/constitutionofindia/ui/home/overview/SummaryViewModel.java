package com.ralvobex.robinpc.constitutionofindia.ui.home.overview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ralvobex.robinpc.constitutionofindia.local.repository.ElementRepository;
import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;

import java.util.List;

/**
 * Exposes per-category counts and the full element list as LiveData, so observers receive updates
 * when the underlying table changes instead of reading a one-off snapshot.
 */
public final class SummaryViewModel extends ViewModel {
    /**
     * Set once in the constructor and never reassigned.
     */
    private ElementRepository repository;

    /**
     * Calls the super constructor of the parent class and initializes the data access repository
     *
     * @param appDatabase - The database from where the data is accessed
     */
    public SummaryViewModel(AppDatabase appDatabase) {
        super();
        // The repository is built directly from the database's DAO, so every instance gets its own
        // repository wrapping the same database.
        this.repository = new ElementRepository(appDatabase.getReadElementDao());
    }

    /**
     * Retrieves the number of sections belonging to the category of preamble
     *
     * @return an integer containing number of preamble sections
     */
    public final LiveData<Integer> getPreambleCount() {
        // The category string must match the stored value exactly; a mismatch such as "PREAMBLES"
        // silently yields a zero count rather than an error.
        return this.repository.getElementCountByCategory("PREAMBLE");
    }

    /**
     * Retrieves the number of sections belonging to the category of part
     *
     * @return an integer containing number of part sections
     */
    public final LiveData<Integer> getPartCount() {
        // Uses the plural key "PARTS", unlike the singular "PREAMBLE" above.
        return this.repository.getElementCountByCategory("PARTS");
    }

    /**
     * Retrieves the number of sections belonging to the category of schedule
     *
     * @return an integer containing number of schedule sections
     */
    public final LiveData<Integer> getScheduleCount() {
        return this.repository.getElementCountByCategory("SCHEDULES");
    }

    /**
     * Retrieves the number of sections belonging to the category of amendment
     *
     * @return an integer containing number of amendment sections
     */
    public final LiveData<Integer> getAmendmentCount() {
        return this.repository.getElementCountByCategory("AMENDMENTS");
    }

    /**
     * Retrieves the all the available sections from database
     *
     * @return a list containing all loaded {@link ReadElement} objects
     */
    public final LiveData<List<ReadElement>> getSections() {
        return this.repository.getAllElements();
    }
}
