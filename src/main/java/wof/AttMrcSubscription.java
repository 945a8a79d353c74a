/*
 * Checks a subscription over HTTP. A constructor builds the request URL with the instance and
 * owner identifiers URL-encoded into the query string. verify fetches the server's reply and turns
 * its leading SUCCESS: or FAILURE:<reason>: keyword into a detailed state, and
 * getSubscriptionStatus folds that state into valid, invalid or unverified. Until verify runs, the
 * state is STATE_UNKNOWN, which reports as unverified. The raw reply is kept for
 * getServerResponse.
 */
package wof;

import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.midlet.MIDlet;

public class AttMrcSubscription
{

    /**
     * Summary values returned by getSubscriptionStatus.
     */
    public static final byte MRC_SUBSCRIPTION_VALID = 1;
    public static final byte MRC_SUBSCRIPTION_INVALID = 2;
    public static final byte MRC_SUBSCRIPTION_UNVERIFIED = 3;
    /**
     * Detailed states held in m_State. Their numeric order matters because getSubscriptionStatus
     * treats the span from STATE_EXPIRED to STATE_NO_INSTANCEIDENTIFIER as invalid.
     */
    public static final byte STATE_UNKNOWN = 1;
    public static final byte STATE_USERCANCELED = 2;
    public static final byte STATE_NETWORK_ERROR = 3;
    public static final byte STATE_DB_ERROR = 4;
    public static final byte STATE_EXPIRED = 5;
    public static final byte STATE_INVALID_OWNERIDENTIFIER = 6;
    public static final byte STATE_INVALID_INSTANCEIDENTIFIER = 7;
    public static final byte STATE_NO_INSTANCEIDENTIFIER_OWNERIDENTIFIER = 8;
    public static final byte STATE_NO_OWNERIDENTIFIER = 9;
    public static final byte STATE_NO_INSTANCEIDENTIFIER = 10;
    public static final byte STATE_UNKNOWN_FAILURE = 11;
    public static final byte STATE_VALID = 12;
    private byte m_State;
    private String m_URL;
    private String m_ServerResponse;

    public AttMrcSubscription(
            String URL,
            String OwnerIdentifier,
            String InstanceIdentifier)
    {
        m_State = STATE_UNKNOWN;
        // Always appends the identifiers after a '?', so URL must not already carry a query
        // string; the MIDlet constructor handles that case.
        m_URL = URL + "?instanceIdentifier=" + URLEncode(InstanceIdentifier) + "&ownerIdentifier=" + URLEncode(OwnerIdentifier);
    }

    public AttMrcSubscription(MIDlet midLet)
    {
        m_State = STATE_UNKNOWN;
        String url = midLet.getAppProperty("sony.motricity.url");
        String ownerIdentifier = midLet.getAppProperty("CarrierDeviceId");
        String instanceIdentifier = midLet.getAppProperty("sony.motricity.instanceIdentifier");
        // Joins with '&' when the base URL already contains '?', else with '?', so an existing
        // query string is kept intact.
        if (url.indexOf("?") != -1)
            url = url + "&instanceIdentifier=" + URLEncode(instanceIdentifier) + "&ownerIdentifier=" + URLEncode(ownerIdentifier);
        else
            url = url + "?instanceIdentifier=" + URLEncode(instanceIdentifier) + "&ownerIdentifier=" + URLEncode(ownerIdentifier);
        // set the URL
        m_URL = url;
    }

    /**
     * Form-style encoding: letters, digits, '-', '_' and '.' pass through, and a space becomes
     * '+'. Every other char becomes '%' plus the last two lowercase hex digits of its code, padded
     * with 0 when there is only one digit. For example '&' (0x26) gives %26, a newline (0xa) gives
     * %0a, and a char above 0xFF keeps only its low byte. Null input returns null.
     */
    private static String URLEncode(String s)
    {
        if (s == null)
        {
            return null;
        }

        StringBuffer out = new StringBuffer();
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (c == '-' ||
                c == '_' ||
                c == '.' ||
                (c >= 'a' && c <= 'z') ||
                (c >= 'A' && c <= 'Z') ||
                (c >= '0' && c <= '9'))
            {
                out.append(c);
            }
            else if (c == ' ')
            {
                out.append('+');
            }
            else
            {
                String hex = Integer.toHexString(c);
                if (hex != null && hex.length() > 0)
                {
                    out.append('%');
                    if (hex.length() > 1)
                    {
                        out.append(hex.charAt(hex.length() - 2));
                    }
                    else
                    {
                        out.append('0');
                    }
                    out.append(hex.charAt(hex.length() - 1));
                }
            }
        }
        return out.toString();
    }

    public String getServerResponse()
    {
        // Empty before verify stores a reply, and also after a read failure, because the
        // assignment that follows the read loop is then skipped.
        return (m_ServerResponse == null) ? "" : m_ServerResponse;
    }

    /**
     * Only STATE_VALID counts as valid, and states 5 to 10 count as invalid. All others, including
     * STATE_DB_ERROR, network errors and unknown failures, report as unverified.
     */
    public byte getSubscriptionStatus()
    {
        if (m_State == STATE_VALID)
        {
            return MRC_SUBSCRIPTION_VALID;
        }

        if (m_State >= STATE_EXPIRED && m_State <= STATE_NO_INSTANCEIDENTIFIER)
        {
            return MRC_SUBSCRIPTION_INVALID;
        }

        return MRC_SUBSCRIPTION_UNVERIFIED;
    }

    /**
     * Reads the reply one byte at a time, each byte taken as a char. A keyword matches only when
     * the whole buffer so far equals it, so it must start the reply. If the first colon matches
     * neither keyword, later colons compare a longer buffer that can never match, and the state
     * stays unknown.
     */
    public void verify()
    {
        m_State = STATE_UNKNOWN;
        m_ServerResponse = null;
        StringBuffer sb = new StringBuffer();
        HttpConnection conn = null;
        InputStream in = null;
        try
        {
            conn = (HttpConnection) Connector.open(m_URL);
            in = conn.openInputStream();
            int ch;
            int colonIndex = -1;
            int successIndex = -1;
            int failureIndex = -1;
            // Parse the server response
            while ((ch = in.read()) != -1)
            {
                sb.append((char) ch);
                // Holds the index of the character just appended, so sb.charAt(colonIndex) is
                // always the newest character.
                colonIndex++;
                // If we have a colon and SUCCESS: has not been parsed yet
                if (successIndex == -1 && sb.charAt(colonIndex) == ':')
                {
                    // If we have not yet seen SUCCESS: or FAILURE:
                    if (failureIndex == -1)
                    {
                        String keyword = (String) sb.toString();
                        if (keyword.equals("FAILURE:"))
                        {
                            // If the reply ends right after FAILURE:, no reason is parsed and the
                            // state stays STATE_UNKNOWN, which reports as unverified.
                            failureIndex = colonIndex;
                        }
                        else if (keyword.equals("SUCCESS:"))
                        {
                            m_State = STATE_VALID;
                            // Setting successIndex stops all later colon checks, so the rest of a
                            // SUCCESS reply is read to the end unexamined.
                            successIndex = colonIndex;
                        }
                    }
                    // FAILURE: has been read from InputStream
                    else
                    {
                        String keyword = (String) sb.toString();
                        if (keyword.equals("FAILURE:EXPIRED:"))
                        {
                            m_State = STATE_EXPIRED;
                        }
                        else if (keyword.equals("FAILURE:DB_ERROR:"))
                        {
                            m_State = STATE_DB_ERROR;
                        }
                        else if (keyword.equals("FAILURE:INVALID_OWNERIDENTIFIER:"))
                        {
                            m_State = STATE_INVALID_OWNERIDENTIFIER;
                        }
                        else if (keyword.equals("FAILURE:INVALID_INSTANCEIDENTIFIER:"))
                        {
                            m_State = STATE_INVALID_INSTANCEIDENTIFIER;
                        }
                        else if (keyword.equals("FAILURE:NO_INSTANCEIDENTIFIER_OWNERIDENTIFIER:"))
                        {
                            m_State = STATE_NO_INSTANCEIDENTIFIER_OWNERIDENTIFIER;
                        }
                        else if (keyword.equals("FAILURE:NO_OWNERIDENTIFIER:"))
                        {
                            m_State = STATE_NO_OWNERIDENTIFIER;
                        }
                        else if (keyword.equals("FAILURE:NO_INSTANCEIDENTIFIER:"))
                        {
                            m_State = STATE_NO_INSTANCEIDENTIFIER;
                        }
                        else
                        {
                            // Any other reason after FAILURE:, for example FAILURE:OTHER:, maps to
                            // STATE_UNKNOWN_FAILURE.
                            m_State = STATE_UNKNOWN_FAILURE;
                        }
                        // read until EOF then break
                        while ((ch = in.read()) != -1)
                        {
                            sb.append((char) ch);
                        }
                        // The reason is settled once its colon is seen, so the remainder has
                        // already been drained into the buffer before the loop exits.
                        break;
                    }
                }
            }
            // get whole server response - may contain string data - just asign it.
            m_ServerResponse = sb.toString();
        }
        catch (Exception e)
        {
            // An exception marks a network error only if no keyword was parsed yet; a failure
            // after SUCCESS: or a FAILURE reason keeps the parsed state.
            if (m_State == STATE_UNKNOWN)
            {
                m_State = STATE_NETWORK_ERROR;
            }
        }
        // Closing sits outside the first try so it runs whether reading succeeded or failed; close
        // errors are ignored because the state is already final.
        try
        {
            if (in != null)
            {
                in.close();
            }
            if (conn != null)
            {
                conn.close();
            }
        }
        catch (Exception ignore)
        {
        }
    }
}
