package com.app.dream.ui.inplay_details.election.election_model;

/**
 * Lay price object of an election runner. No field of it is read, so it holds none.
 */
public class Lay {
}
