CREATE TABLE IF NOT EXISTS paper_additional (id BIGINT PRIMARY KEY, download_num INT DEFAULT 0, preview_num INT DEFAULT 0);
CREATE TABLE IF NOT EXISTS paper_download (paper_id BIGINT, user_id BIGINT);
