/*
 * Loads one match's details from SportsService and turns them into what the match info screen
 * shows: details, voting state, odds, and sport-specific scores. setMatchInfo must run first,
 * because loadMatchResult, the date helpers and voting all read the match id, mode and kickoff
 * string it stores. For sport types other than "2" and "3", buildResultLines rebuilds the event
 * list into a timeline of events, period marker lines and running scores, and the list is then
 * reversed. Voting state comes from the local vote database: a stored vote for the match switches
 * the view from vote buttons to the breakdown, and a successful vote stores one. formatInfo is a
 * separate static helper that turns plain match info text into HTML.
 */
package com.app.xscoreslive.presenters;

import android.content.Context;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.database.DatabaseManager;
import com.app.xscoreslive.database.vote.Vote;
import com.app.xscoreslive.fragments.matches.details.subdetails.MatchesSubDetailsInfoFragment;
import com.app.xscoreslive.models.matches.MatchResult;
import com.app.xscoreslive.models.matches.MatchResultResult;
import com.app.xscoreslive.models.matches.MatchResultVotingVote;
import com.app.xscoreslive.models.vote.VoteMain;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.MatchResultEventComparator;
import com.app.xscoreslive.utils.api.SportsService;

import timber.log.Timber;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Presenter class to handle {@link MatchesSubDetailsInfoFragment}
 */
public class MatchInfoPresenter extends BasePresenter<MatchesSubDetailsInfoFragment> {

  /**
   * vote() maps VOTE_1, VOTE_2 and VOTE_X to "1", "2" and "x". VOTE_RESULT has no case there, so
   * it is sent with an empty vote type.
   */
  public enum VoteOption {
    VOTE_1, VOTE_2, VOTE_X, VOTE_RESULT;
  }

  /**
   * matchId, mode and matchDateTime are only assigned by setMatchInfo. They stay null until it is
   * called, and the methods that read them would throw.
   */
  private String matchId;
  private String mode;
  /**
   * Expected as year-month-day, then a lowercase "t", then hour:minute. isWithinMatchWindow and
   * getFormattedMatchDate both parse it by splitting on those characters.
   */
  private String matchDateTime;
  /**
   * Holds the latest response. It is assigned in loadMatchResult before buildResultLines runs,
   * which reads the match status from it.
   */
  private MatchResult matchResult;

  /**
   * Read once from the device default time zone and sent with each match request, so a later zone
   * change is not picked up by this instance.
   */
  private String timeZoneId;
  private Context context;

  /**
   * Assigns the inherited sportsService, which vote and loadMatchResult use for their requests.
   */
  public MatchInfoPresenter(Context context) {
    sportsService = new SportsService();
    this.context = context;
    timeZoneId = java.util.TimeZone.getDefault().getID();
  }

  /**
   * Send data to view
   */
  private void pushMatchResult() {
    // The view can be detached while a request is in flight, so the push is skipped when there is
    // none.
    if (getView() != null) {
      getView().showMatchDetail(matchResult);
    }
  }

  /**
   * Checks if time (90) minutes did not expire
   * @return true if time did not expire
   */
  private boolean isWithinMatchWindow() {
    // Rebuilds the kickoff time from matchDateTime in the device's local calendar and compares it
    // with now. A kickoff still in the future gives a negative difference, which also passes, so
    // the method returns true for upcoming matches as well as up to 90 minutes after kickoff.
    Calendar now = Calendar.getInstance();
    String[] dateTimeTokens = matchDateTime.split("t");
    String[] dateTokens = dateTimeTokens[0].split("-");
    String[] timeTokens = dateTimeTokens[1].split(":");
    Calendar matchTime = Calendar.getInstance();
    matchTime.set(Calendar.YEAR, Integer.parseInt(dateTokens[0]));
    // Calendar months are zero-based, so a month token of "03" becomes 2.
    matchTime.set(Calendar.MONTH, Integer.parseInt(dateTokens[1]) - 1);
    matchTime.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dateTokens[2]));
    matchTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeTokens[0]));
    matchTime.set(Calendar.MINUTE, Integer.parseInt(timeTokens[1]));
    matchTime.set(Calendar.SECOND, 0);
    matchTime.set(Calendar.MILLISECOND, 0);
    // Difference in milliseconds, positive once kickoff has passed.
    long diff = now.getTime().getTime() - matchTime.getTime().getTime();
    // toMinutes truncates. With kickoff at 20:00, now 21:30:59 gives 90 and returns true, while
    // 21:31:00 gives 91 and returns false.
    return ((TimeUnit.MILLISECONDS.toMinutes(diff)) <= 90L);
  }

  /**
   * Formats match info as HTML
   * @param info match info
   * @return formatted match info
   */
  public static String formatInfo(String info) {
    String formatted = "";
    // Empty input returns "" unchanged. A null info would throw here.
    if (!info.equals("")) {
      info = info.replaceAll("\\t", " ");
      // Splits at a period followed by a space and any further whitespace, and the period is
      // dropped. For example, "Referee: A. Venue: B" becomes ["Referee: A", "Venue: B"].
      String[] infos = info.split("\\. \\s*");
      for (int i = 0; i < infos.length; i++) {
        if (infos[i].contains(":")) {
          // A segment containing " - " gets a line break after its bold key. Other keyed segments
          // keep the value on the same line.
          if(infos[i].contains(" - ")){
            // Splitting with limit 2 keeps later colons, such as a time like 19:45, inside the
            // value.
            String[] kv = infos[i].split(":", 2);
            // A text with only one segment is never bolded, nor is a segment whose only colon ends
            // it. For example, "Referee: A. Venue: B" turns into "<b>Referee:</b> A" and
            // "<b>Venue:</b> B".
            if(infos.length > 1 && kv.length > 1){
              infos[i] = String.format("<b>%s:</b><br/>%s", kv[0], kv[1]);
            }
          }else{
            String[] kv = infos[i].split(":", 2);
            if(infos.length > 1 && kv.length > 1){
              infos[i] = String.format("<b>%s:</b>%s", kv[0], kv[1]);
            }
          }

        }
      }

      // Segments are joined with a blank line between them, including segments that were left
      // unformatted.
      formatted = AppUtils.joinWithSeparator("<br/><br/>", infos);
    }
    return formatted;
  }

  /**
   * Builds the event timeline with period header lines, period end lines and running scores
   */
  private List<MatchResultResult> buildResultLines(List<MatchResultResult> scores, String etScore) {
    // prev tracks the period of the last handled event, and the code after the loop uses it to
    // decide which periods still need closing lines. isFirst becomes true at the first event and
    // stays true.
    String prev = "";
    boolean isFirst = false;
    // Sorts the caller's list in place. The same event objects are later relabeled and placed into
    // the returned list.
    Collections.sort(scores, new MatchResultEventComparator());
    // Trimmed and upper-cased so that values such as " fin " match the "FIN" branch below.
    String status = matchResult.getTeam().getStatus().trim().toUpperCase();
    List<MatchResultResult> cooked = new ArrayList<>();
    int scoreHome = 0;
    int scoreAway = 0;
    int penHome = 0;
    int penAway = 0;
    if (scores.size() > 0) {
      for (int i = 0; i < scores.size(); i++) {
        // Type 2 lines are only created as the opening line of the timeline, labeled with the
        // first event's period.
        if (i == 0) {
          MatchResultResult temp = new MatchResultResult();
          temp.setTypeLine(2);
          temp.setEventPeriod(scores.get(i).getEventPeriod());
          cooked.add(temp);
          // Set to "1HF" rather than the event's period, so the block below can close earlier
          // periods when the first event falls in a later period.
          prev = "1HF";
          isFirst = true;
        } else {
          // When consecutive events are in different periods, a type 3 line is added for each
          // period that finished in between. For example, going from 1HF to PEN adds lines for
          // 1HF, 2HF and ET.
          if (!scores.get(i).getEventPeriod().equals(scores.get(i - 1).getEventPeriod())) {
            String next = scores.get(i).getEventPeriod();
            String prevTemp = scores.get(i - 1).getEventPeriod();
            if (prevTemp.equals("1HF") && next.equals("2HF")) {
              MatchResultResult temp = new MatchResultResult();
              temp.setTypeLine(3);
              temp.setEventPeriod("1HF");
              cooked.add(temp);
            } else if (prevTemp.equals("1HF") && next.equals("ET")) {
              MatchResultResult temp = new MatchResultResult();
              temp.setTypeLine(3);
              temp.setEventPeriod("1HF");
              cooked.add(temp);

              MatchResultResult temp_ = new MatchResultResult();
              temp_.setTypeLine(3);
              temp_.setEventPeriod("2HF");
              cooked.add(temp_);

            } else if (prevTemp.equals("2HF") && next.equals("ET")) {
              MatchResultResult temp = new MatchResultResult();
              temp.setTypeLine(3);
              temp.setEventPeriod("2HF");
              cooked.add(temp);
            } else if (prevTemp.equals("1HF") && next.equals("Pen".toUpperCase())) {
              MatchResultResult temp = new MatchResultResult();
              temp.setTypeLine(3);
              temp.setEventPeriod("1HF");
              cooked.add(temp);

              MatchResultResult temp_ = new MatchResultResult();
              temp_.setTypeLine(3);
              temp_.setEventPeriod("2HF");
              cooked.add(temp_);


              MatchResultResult temp_et = new MatchResultResult();
              temp_et.setTypeLine(3);
              temp_et.setEventPeriod("ET");
              cooked.add(temp_et);

            } else if (prevTemp.equals("2HF") && next.equals("Pen".toUpperCase())) {
              MatchResultResult temp = new MatchResultResult();
              temp.setTypeLine(3);
              temp.setEventPeriod("2HF");
              cooked.add(temp);

              // A non-empty etScore means extra time was played, so an ET closing line is added
              // even though no ET event exists.
              if(!etScore.equals("")) {
                MatchResultResult temp_ = new MatchResultResult();
                temp_.setTypeLine(3);
                temp_.setEventPeriod("ET");
                cooked.add(temp_);
              }

            } else if (prevTemp.equals("ET") && next.equals("Pen".toUpperCase())) {
              MatchResultResult temp = new MatchResultResult();
              temp.setTypeLine(3);
              temp.setEventPeriod("ET");
              cooked.add(temp);
            } else if (prevTemp.equals("2HF") && next.toUpperCase().equals("BRK")) {
              MatchResultResult temp = new MatchResultResult();
              temp.setTypeLine(3);
              temp.setEventPeriod("2HF");
              cooked.add(temp);
            }
          }
          // From here on prev equals the current event's period.
          prev = scores.get(i).getEventPeriod();
        }

        // For later events prev already equals the current period, so this block only adds lines
        // for the first event. For example, a first event in 2HF gets a 1HF closing line right
        // after its opening line.
        if (isFirst) {
          if (!scores.get(i).getEventPeriod().equals(prev)) {
            String next = scores.get(i).getEventPeriod();
            if (prev.equals("1HF") && next.equals("2HF")) {
              MatchResultResult temp = new MatchResultResult();
              temp.setTypeLine(3);
              temp.setEventPeriod("1HF");
              cooked.add(temp);
            } else if (prev.equals("1HF") && next.equals("ET")) {
              MatchResultResult temp = new MatchResultResult();
              temp.setTypeLine(3);
              temp.setEventPeriod("1HF");
              cooked.add(temp);

              MatchResultResult temp_ = new MatchResultResult();
              temp_.setTypeLine(3);
              temp_.setEventPeriod("2HF");
              cooked.add(temp_);

            } else if (prev.equals("2HF") && next.equals("ET")) {
              MatchResultResult temp = new MatchResultResult();
              temp.setTypeLine(3);
              temp.setEventPeriod("2HF");
              cooked.add(temp);
            } else if (prev.equals("1HF") && next.equals("Pen".toUpperCase())) {
              MatchResultResult temp = new MatchResultResult();
              temp.setTypeLine(3);
              temp.setEventPeriod("1HF");
              cooked.add(temp);

              MatchResultResult temp_ = new MatchResultResult();
              temp_.setTypeLine(3);
              temp_.setEventPeriod("2HF");
              cooked.add(temp_);


              MatchResultResult temp_et = new MatchResultResult();
              temp_et.setTypeLine(3);
              temp_et.setEventPeriod("ET");
              cooked.add(temp_et);

            } else if (prev.equals("2HF") && next.equals("Pen".toUpperCase())) {
              MatchResultResult temp = new MatchResultResult();
              temp.setTypeLine(3);
              temp.setEventPeriod("2HF");
              cooked.add(temp);

              if(!etScore.equals("")) {
                MatchResultResult temp_ = new MatchResultResult();
                temp_.setTypeLine(3);
                temp_.setEventPeriod("ET");
                cooked.add(temp_);
              }

            } else if (prev.equals("ET") && next.equals("Pen".toUpperCase())) {
              MatchResultResult temp = new MatchResultResult();
              temp.setTypeLine(3);
              temp.setEventPeriod("ET");
              cooked.add(temp);
            } else if (prev.equals("2HF") && next.toUpperCase().equals("BRK")) {
              MatchResultResult temp_final_ = new MatchResultResult();
              temp_final_.setTypeLine(3);
              temp_final_.setEventPeriod("2HF");
              cooked.add(temp_final_);
            }
          }
          prev = scores.get(i).getEventPeriod();
        }
        // Real events are tagged 1 for away ("a") or 0 for anything else, which is treated as
        // home. They are added after any marker lines for their period.
        MatchResultResult temp = scores.get(i);
        if (temp.getHomeOrAway().equals("a")) {
          temp.setTypeLine(1);
        } else {
          temp.setTypeLine(0);
        }
        cooked.add(temp);
      }
    }
    // For finished matches, closing lines are added for each period not yet closed, followed by a
    // type 4 line that carries the status.
    if (status.equals("fin".toUpperCase())) {
      // With no events, the full skeleton is emitted. The final line's period is ET when etScore
      // is non-empty and 2HF otherwise.
      if (scores.size() == 0) {
        MatchResultResult temp = new MatchResultResult();
        temp.setTypeLine(2);
        temp.setEventPeriod("1HF");
        cooked.add(temp);

        MatchResultResult temp1 = new MatchResultResult();
        temp1.setTypeLine(3);
        temp1.setEventPeriod("1HF");
        cooked.add(temp1);

        MatchResultResult temp2 = new MatchResultResult();
        temp2.setTypeLine(3);
        temp2.setEventPeriod("2HF");
        cooked.add(temp2);

        if(!etScore.equals("")){
          MatchResultResult temp_et = new MatchResultResult();
          temp_et.setTypeLine(3);
          temp_et.setEventPeriod("ET");
          cooked.add(temp_et);
        }

        MatchResultResult final_result = new MatchResultResult();
        final_result.setTypeLine(4);
        if(!etScore.equals("")){
          final_result.setEventPeriod("ET");
        }else{
          final_result.setEventPeriod("2HF");
        }

        final_result.setStatus(status);
        cooked.add(final_result);
      } else {
        // The events here ended in 1HF or 2HF even though extra time was played, so every
        // remaining period up to and including ET gets a closing line.
        if(!etScore.equals("") && prev.equals("1HF")){
          MatchResultResult temp = new MatchResultResult();
          temp.setTypeLine(3);
          temp.setEventPeriod("1HF");
          cooked.add(temp);
          MatchResultResult temp1 = new MatchResultResult();
          temp1.setTypeLine(3);
          temp1.setEventPeriod("2HF");
          cooked.add(temp1);
          MatchResultResult temp2 = new MatchResultResult();
          temp2.setTypeLine(3);
          temp2.setEventPeriod("ET");
          cooked.add(temp2);
        }else if(!etScore.equals("") && prev.equals("2HF")){
          MatchResultResult temp = new MatchResultResult();
          temp.setTypeLine(3);
          temp.setEventPeriod("2HF");
          cooked.add(temp);

          MatchResultResult temp1 = new MatchResultResult();
          temp1.setTypeLine(3);
          temp1.setEventPeriod("ET");
          cooked.add(temp1);

        }else if (prev.equals("1HF")) {
          MatchResultResult temp = new MatchResultResult();
          temp.setTypeLine(3);
          temp.setEventPeriod("1HF");
          cooked.add(temp);

          MatchResultResult temp1 = new MatchResultResult();
          temp1.setTypeLine(3);
          temp1.setEventPeriod("2HF");
          cooked.add(temp1);

        } else {
          // Otherwise only the last event's period is closed. For example, events ending in ET
          // produce a single ET closing line.
          MatchResultResult temp = new MatchResultResult();
          temp.setTypeLine(3);
          temp.setEventPeriod(scores.get(scores.size() - 1).getEventPeriod());
          cooked.add(temp);
        }

        // The final line always takes the period of the last event, whatever closing lines were
        // added above.
        MatchResultResult final_result = new MatchResultResult();
        final_result.setTypeLine(4);
        final_result.setEventPeriod(scores.get(scores.size() - 1).getEventPeriod());
        final_result.setStatus(status);
        cooked.add(final_result);
      }
    } else if (status.equals("1HF") || status.equals("1 HF")) {
      // During the first half with no events, only the opening line is shown.
      if (scores.size() == 0) {
        MatchResultResult temp = new MatchResultResult();
        temp.setTypeLine(2);
        temp.setEventPeriod("1HF");
        cooked.add(temp);
      }
    } else if (status.equals("H/T")) {
      if (scores.size() == 0) {
        MatchResultResult temp = new MatchResultResult();
        temp.setTypeLine(2);
        temp.setEventPeriod("1HF");
        cooked.add(temp);
        MatchResultResult temp1 = new MatchResultResult();
        temp1.setTypeLine(4);
        temp1.setEventPeriod("1HF");
        temp1.setStatus(status);
        cooked.add(temp1);
      } else {
        MatchResultResult temp = new MatchResultResult();
        temp.setTypeLine(4);
        temp.setEventPeriod("1HF");
        temp.setStatus(status);
        cooked.add(temp);
      }
    } else if (status.equals("2HF") || status.equals("2 HF")) {
      // In the second half, 1HF is closed: by the skeleton when there are no events, or, with
      // events, only when the last event is still in 1HF.
      if (scores.size() == 0) {
        MatchResultResult temp = new MatchResultResult();
        temp.setTypeLine(2);
        temp.setEventPeriod("1HF");
        cooked.add(temp);
        MatchResultResult temp1 = new MatchResultResult();
        temp1.setTypeLine(3);
        temp1.setEventPeriod("1HF");
        cooked.add(temp1);

      } else {
        if (prev.equals("1HF")) {
          MatchResultResult temp = new MatchResultResult();
          temp.setTypeLine(3);
          temp.setEventPeriod(prev);
          temp.setStatus(status);
          cooked.add(temp);
        }
      }
    } else if (status.toUpperCase().equals("BRK")) {
      if (scores.size() == 0) {
        MatchResultResult temp = new MatchResultResult();
        temp.setTypeLine(2);
        temp.setEventPeriod("1HF");
        cooked.add(temp);
        MatchResultResult temp1 = new MatchResultResult();
        temp1.setTypeLine(3);
        temp1.setEventPeriod("1HF");
        cooked.add(temp1);

        MatchResultResult temp2 = new MatchResultResult();
        temp2.setTypeLine(3);
        temp2.setEventPeriod("2HF");
        temp2.setStatus(status);
        cooked.add(temp2);

      } else {
        if (prev.equals("1HF")) {
          MatchResultResult temp = new MatchResultResult();
          temp.setTypeLine(3);
          temp.setEventPeriod("1HF");
          temp.setStatus(status);
          cooked.add(temp);

          MatchResultResult temp1 = new MatchResultResult();
          temp1.setTypeLine(3);
          temp1.setEventPeriod("2HF");
          temp1.setStatus(status);
          cooked.add(temp1);

        } else if (prev.equals("2HF")) {
          MatchResultResult temp = new MatchResultResult();
          temp.setTypeLine(3);
          temp.setEventPeriod("2HF");
          temp.setStatus(status);
          cooked.add(temp);
        }
      }
    } else if (status.equals("E/T")) {
      if (scores.size() == 0) {
        MatchResultResult temp = new MatchResultResult();
        temp.setTypeLine(2);
        temp.setEventPeriod("1HF");
        cooked.add(temp);
        MatchResultResult temp1 = new MatchResultResult();
        temp1.setTypeLine(3);
        temp1.setEventPeriod("1HF");
        cooked.add(temp1);

        MatchResultResult temp2 = new MatchResultResult();
        temp2.setTypeLine(3);
        temp2.setEventPeriod("2HF");
        temp2.setStatus(status);
        cooked.add(temp2);

      } else {
        if (prev.equals("1HF")) {
          MatchResultResult temp = new MatchResultResult();
          temp.setTypeLine(3);
          temp.setEventPeriod("1HF");
          temp.setStatus(status);
          cooked.add(temp);

          MatchResultResult temp1 = new MatchResultResult();
          temp1.setTypeLine(3);
          temp1.setEventPeriod("2HF");
          temp1.setStatus(status);
          cooked.add(temp1);

        } else if (prev.equals("2HF")) {
          MatchResultResult temp = new MatchResultResult();
          temp.setTypeLine(3);
          temp.setEventPeriod("2HF");
          temp.setStatus(status);
          cooked.add(temp);
        }
      }
    } else if (status.toUpperCase().equals("Pen".toUpperCase())) {
      if (scores.size() == 0) {
        MatchResultResult temp = new MatchResultResult();
        temp.setTypeLine(2);
        temp.setEventPeriod("1HF");
        cooked.add(temp);
        MatchResultResult temp1 = new MatchResultResult();
        temp1.setTypeLine(3);
        temp1.setEventPeriod("1HF");
        cooked.add(temp1);

        MatchResultResult temp2 = new MatchResultResult();
        temp2.setTypeLine(3);
        temp2.setEventPeriod("2HF");
        temp2.setStatus(status);
        cooked.add(temp2);

        // For penalties, an ET closing line is also added when etScore shows that extra time was
        // played.
        if(!etScore.equals("")){
          MatchResultResult temp_et = new MatchResultResult();
          temp_et.setTypeLine(3);
          temp_et.setEventPeriod("ET");
          cooked.add(temp_et);
        }

      } else {
        if (prev.equals("1HF")) {
          MatchResultResult temp = new MatchResultResult();
          temp.setTypeLine(3);
          temp.setEventPeriod("1HF");
          temp.setStatus(status);
          cooked.add(temp);

          MatchResultResult temp1 = new MatchResultResult();
          temp1.setTypeLine(3);
          temp1.setEventPeriod("2HF");
          temp1.setStatus(status);
          cooked.add(temp1);

          if(!etScore.equals("")){
            MatchResultResult temp_et1 = new MatchResultResult();
            temp_et1.setTypeLine(3);
            temp_et1.setEventPeriod("ET");
            temp_et1.setStatus(status);
            cooked.add(temp_et1);
          }

        } else if (prev.equals("2HF")) {
          MatchResultResult temp = new MatchResultResult();
          temp.setTypeLine(3);
          temp.setEventPeriod("2HF");
          temp.setStatus(status);
          cooked.add(temp);

          if(!etScore.equals("")){
            MatchResultResult temp_et2 = new MatchResultResult();
            temp_et2.setTypeLine(3);
            temp_et2.setEventPeriod("ET");
            temp_et2.setStatus(status);
            cooked.add(temp_et2);
          }

        }else if (prev.equals("ET")) {
          MatchResultResult temp = new MatchResultResult();
          temp.setTypeLine(3);
          temp.setEventPeriod("ET");
          temp.setStatus(status);
          cooked.add(temp);
        }
      }
    }

    // Runs after all lines are in their final order, so each line reflects the totals at its own
    // position in the timeline.
    for (MatchResultResult res : cooked) {

      // Marker lines of types 2 to 4 skip the event-type check, so their unset event fields are
      // never read. Only events of type "g" count as goals.
      if (res.getTypeLine() == 1) {
        if (res.getMatchEventType().equals("g")) {
          scoreAway += 1;
          // Goals in period PEN raise both the regular score and the penalty counter for that
          // side.
          if (res.getEventPeriod().equals("Pen".toUpperCase())) {
            penAway += 1;
          }
        }
      } else if (res.getTypeLine() == 0) {
        if (res.getMatchEventType().equals("g")) {
          scoreHome += 1;
          if (res.getEventPeriod().equals("Pen".toUpperCase())) {
            penHome += 1;
          }
        }
      }
      res.setScoreAway(scoreAway);
      res.setScoreHome(scoreHome);
      res.setPenAway(penAway);
      res.setPenHome(penHome);

    }
    return cooked;
  }

  public String getMatchDateTime() {
    return this.matchDateTime;
  }

  /**
   * Parses the same year-month-day "t" hour:minute format as isWithinMatchWindow, in the device's
   * local calendar.
   */
  public String getFormattedMatchDate() {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, Integer.parseInt(getMatchDateTime().split("t")[0].split("-")[0]));
    calendar.set(Calendar.MONTH, Integer.parseInt(getMatchDateTime().split("t")[0].split("-")[1]) - 1);
    calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(getMatchDateTime().split("t")[0].split("-")[2]));
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MINUTE, Integer.parseInt(getMatchDateTime().split("t")[1].split(":")[1]));
    calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(getMatchDateTime().split("t")[1].split(":")[0]));
    return formatDate(calendar);
  }

  public String getMode() {
    return mode;
  }

  @Override
  public void onDateChanged() {

  }

  /**
   * Looks up the day name from R.array.days using DAY_OF_WEEK minus 1, so Sunday (1) maps to index
   * 0. The date follows as day-month-year without zero padding; for example, 5 March 2021 ends in
   * ", 5-3-2021".
   */
  public String formatDate(Calendar calendar) {
    return AppUtils.toTitleCase(context.getResources().getStringArray(R.array.days)[calendar.get(Calendar.DAY_OF_WEEK) - 1])
        + ", " + calendar.get(Calendar.DAY_OF_MONTH) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.YEAR);
  }

  /**
   * Show voting data
   * @param votingVotes voting data
   */
  public void showVotingDetails(List<MatchResultVotingVote> votingVotes) {
    // The database manager is created lazily on first use and then kept. vote() relies on it being
    // set here when it stores a vote.
    if (databaseManager == null) {
      databaseManager = new DatabaseManager(XscoresApp.getDatabase());
    }

    if (isViewAttached() && getView() != null) {
      // The stored-vote lookup answers through a callback. A stored vote for this match means the
      // user has already voted, so the breakdown is shown instead of the buttons.
      databaseManager.getVoteByMatchId(matchId, votes -> {
        if (votes.size() > 0) {
          getView().showVoteBreakdown(votingVotes);
        } else {
          getView().showVoteButtons();
        }
      });
    }
  }

  public boolean isModeTwo() {
    return mode.equals("2");
  }

  /**
   * Must be called before loadMatchResult, isModeTwo, getFormattedMatchDate or voting, since all
   * of them read these fields.
   */
  public void setMatchInfo(String matchId, String mode, String matchDateTime) {
    this.matchId = matchId;
    this.mode = mode;
    this.matchDateTime = matchDateTime;
  }

  /**
   * Vote for team/draw
   * @param option - vote
   */
  public void vote(final VoteOption option) {
    Timber.d("VOTE Clicked");
    // Stays empty for VOTE_RESULT, which the switch does not handle.
    String voteType = "";
    switch (option) {
      case VOTE_1:
        voteType = "1";
        break;
      case VOTE_2:
        voteType = "2";
        break;
      case VOTE_X:
        voteType = "x";
        break;
    }
    // The request is only sent while a view is attached. The subscription is registered through
    // addDisposable like the match request.
    if(isViewAttached()){
      sportsService.updateVoting(matchId, voteType, new Observer<VoteMain>() {
        @Override
        public void onSubscribe(Disposable d) {
          addDisposable(d);
        }

        @Override
        public void onNext(VoteMain voteMain) {
          // Records the vote locally by match id only, so later showVotingDetails calls see it and
          // show the breakdown.
          Vote vote = new Vote();
          vote.idMatch = matchId;
          Timber.d("vote: matchId: " + matchId);
          databaseManager.addVote(vote);
          if (getView() != null) {
            getView().showVoteSummary(voteMain);
          }
        }

        @Override
        public void onError(Throwable e) {
          // Failures are only logged, and the view is left unchanged.
          Timber.d("VOTE - ERROR: " + e.getMessage());
        }

        @Override
        public void onComplete() {

        }
      });
    }
  }

  public String getMatchId() {
    return this.matchId;
  }

  /**
   * Requests the match using the stored location country, mode, match id and time zone. All view
   * updates happen in onNext.
   */
  public void loadMatchResult() {
    sportsService.getMatchResult(XscoresApp.getInstance().getPreferences().getLocationCountry(), mode, matchId, timeZoneId, new Observer<MatchResult>() {
      @Override
      public void onSubscribe(Disposable d) {
        addDisposable(d);
      }

      @Override
      public void onNext(MatchResult matchResult) {
        // Stored first because buildResultLines reads the status through this field. From here on,
        // the parameter and the field refer to the same object.
        MatchInfoPresenter.this.matchResult = matchResult;

        String statusTypeTmp = MatchInfoPresenter.this.matchResult.getTeam().getStatusType().toLowerCase();
        // The status type is lower-cased, so any casing of "sch" matches. Voting buttons can only
        // appear for scheduled matches inside the match window; all other matches go straight to
        // the breakdown.
        if (statusTypeTmp.contains("SCH".toLowerCase()) && isWithinMatchWindow()) {
          showVotingDetails(MatchInfoPresenter.this.matchResult.getTeam().getVotingDetails());
        } else  if (getView() != null) {
          getView().showVoteBreakdown(MatchInfoPresenter.this.matchResult.getTeam().getVotingDetails());
        }

        // The view receives the match before the default branch below replaces its result list.
        pushMatchResult();

        // Sport type "2" shows tennis scores and "3" shows basketball scores, each hidden while
        // the status type is "sched". Every other sport type gets the event timeline.
        switch (MainNavigator.getInstance().getSportType()) {
          case "2":
            if(MatchInfoPresenter.this.matchResult.getResult() != null) {
              if(getView() != null){
                if(matchResult.getTeam().getStatusType().equalsIgnoreCase("sched")){
                  getView().hideTennis();
                }else {
                  getView().showTennisScores(matchResult);
                }
              }
            }
            break;
          case "3":
            if(getView() != null){
             if(matchResult.getTeam().getStatusType().equalsIgnoreCase("sched")){
               getView().hideBasketball();
             }else {
               getView().showBasketballScores(matchResult);
             }
            }
            break;
          default:
            // buildResultLines sorts and iterates the list, so a missing list is replaced with an
            // empty one first.
            if (MatchInfoPresenter.this.matchResult.getResult() == null) {
              MatchInfoPresenter.this.matchResult.setResult(new ArrayList<MatchResultResult>());
            }

            MatchInfoPresenter.this.matchResult.setResult(buildResultLines(MatchInfoPresenter.this.matchResult.getResult(), MatchInfoPresenter.this.matchResult.getTeam().getEtScore()));
            // The timeline is built oldest first and reversed here, so the final status line comes
            // first and the first period's opening line comes last.
            Collections.reverse(MatchInfoPresenter.this.matchResult.getResult());

            if (getView() != null) {
              // Odds are shown only when mode is "1", using the status type and full-time score.
              // Any other mode hides them.
              if(getMode().equals("1")){
                getView().showOdds(MatchInfoPresenter.this.matchResult.getTeam().getOddsDetails(), MatchInfoPresenter.this.matchResult.getTeam().getStatusType(), MatchInfoPresenter.this.matchResult.getTeam().getFtScore());
              }else{
                getView().hideOdds();
              }

              getView().showResultList(MatchInfoPresenter.this.matchResult);
            }
            break;
        }
      }

      @Override
      public void onError(Throwable e) {
        Timber.d("getMatchResult: onError: " + e.getLocalizedMessage());
      }

      @Override
      public void onComplete() {
        Timber.d("getMatchResult: onComplete:");
      }

    });
  }

  public MatchResult getMatchResult() {
    return matchResult;
  }
}
